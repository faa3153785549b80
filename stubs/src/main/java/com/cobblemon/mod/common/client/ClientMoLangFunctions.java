// Stand-in for Cobblemon's ClientMoLangFunctions: adds no client functions here.
package com.cobblemon.mod.common.client;

import com.bedrockk.molang.runtime.MoLangRuntime;

public class ClientMoLangFunctions {
    public static final ClientMoLangFunctions INSTANCE = new ClientMoLangFunctions();

    public MoLangRuntime setupClient(MoLangRuntime runtime) {
        return runtime;
    }
}
