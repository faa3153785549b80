// Stand-in for DataFixerUpper's Dynamic (serialized data handed to brains), plain.
package com.mojang.serialization;

public record Dynamic<T>(T getValue) {
}
