// Stand-in for MoLang's MoLangEnvironment (the query struct of a runtime), plain.
package com.bedrockk.molang.runtime;

import com.bedrockk.molang.runtime.struct.QueryStruct;

public class MoLangEnvironment {
    public QueryStruct query = new QueryStruct();
}
