// Stand-in for MoLang's MoLangRuntime, plain.
package com.bedrockk.molang.runtime;

public class MoLangRuntime {
    private final MoLangEnvironment environment = new MoLangEnvironment();

    public MoLangEnvironment getEnvironment() {
        return environment;
    }
}
