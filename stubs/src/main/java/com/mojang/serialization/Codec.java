// Stand-in for DataFixerUpper's Codec (only carried by memory types here), plain.
package com.mojang.serialization;

public interface Codec<A> {
}
