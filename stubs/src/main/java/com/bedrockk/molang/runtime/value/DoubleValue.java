// Stand-in for MoLang's DoubleValue, plain.
package com.bedrockk.molang.runtime.value;

public record DoubleValue(double value) {
    public static final DoubleValue ONE = new DoubleValue(1.0);
}
