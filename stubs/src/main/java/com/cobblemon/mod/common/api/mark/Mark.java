// Stand-in for Cobblemon's Mark, as read from data/*/marks/*.json, plain.
package com.cobblemon.mod.common.api.mark;

import net.minecraft.class_2960;

public class Mark {
    public transient class_2960 identifier;
    public String name;
    public String title;
    public String description;

    public class_2960 getIdentifier() {
        return identifier;
    }
}
