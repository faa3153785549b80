// Stand-in for Cobblemon's MoLangFunctions: query functions exposing an entity, plain.
package com.cobblemon.mod.common.api.molang;

import com.bedrockk.molang.runtime.MoLangRuntime;
import com.bedrockk.molang.runtime.struct.QueryStruct;
import net.minecraft.class_1297;
import net.minecraft.class_1309;

public class MoLangFunctions {
    public static final MoLangFunctions INSTANCE = new MoLangFunctions();

    public QueryStruct addStandardFunctions(QueryStruct struct) {
        // Adds only a "random" query that ignores its parameters, while Cobblemon's standard set
        // holds many more functions.
        return struct.addFunction("random", p -> Math.random());
    }

    public QueryStruct addEntityFunctions(QueryStruct struct, class_1297 entity) {
        return struct.addFunction("entity_id", p -> (double) entity.method_5628());
    }

    public QueryStruct addLivingEntityFunctions(QueryStruct struct, class_1309 entity) {
        return struct.addFunction("health", p -> (double) entity.method_6032());
    }

    public MoLangRuntime setup(MoLangRuntime runtime) {
        addStandardFunctions(runtime.getEnvironment().query);
        return runtime;
    }
}
