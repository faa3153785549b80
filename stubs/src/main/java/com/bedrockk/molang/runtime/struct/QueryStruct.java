// Stand-in for MoLang's QueryStruct: named query functions, plain.
package com.bedrockk.molang.runtime.struct;

import com.bedrockk.molang.runtime.MoParams;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class QueryStruct {
    public final Map<String, Function<MoParams, Object>> functions = new HashMap<>();

    public QueryStruct addFunction(String name, Function<MoParams, Object> function) {
        functions.put(name, function);
        return this;
    }
}
