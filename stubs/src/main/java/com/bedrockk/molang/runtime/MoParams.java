// Stand-in for MoLang's MoParams (arguments of a query function), plain.
package com.bedrockk.molang.runtime;

import java.util.List;

public record MoParams(List<Object> params) {
}
