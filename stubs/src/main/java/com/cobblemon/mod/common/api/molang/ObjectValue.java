// Stand-in for Cobblemon's ObjectValue: a query struct wrapping an object, plain.
package com.cobblemon.mod.common.api.molang;

import com.bedrockk.molang.runtime.struct.QueryStruct;
import java.util.function.Function;

public class ObjectValue<T> extends QueryStruct {
    private final T obj;
    private final Function<T, String> stringify;
    private final Function<T, Double> asDouble;

    public ObjectValue(T obj, Function<T, String> stringify, Function<T, Double> asDouble) {
        this.obj = obj;
        this.stringify = stringify;
        this.asDouble = asDouble;
    }
}
