// Stand-in for Cobblemon's Pokemon: its species and marks, plain.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.mark.Mark;
import java.util.ArrayList;
import java.util.List;

public class Pokemon {
    private final String species;
    private final List<Mark> marks = new ArrayList<>();

    public Pokemon(String species) {
        this.species = species;
    }

    public String getSpecies() {
        return species;
    }

    public List<Mark> getMarks() {
        return marks;
    }

    public void exchangeMark(Mark mark, boolean add) {
        marks.removeIf(m -> m.getIdentifier().equals(mark.getIdentifier()));
        if (add) marks.add(mark);
    }
}
