// Stand-in for Cobblemon's PokemonEntity: holds its Pokemon and records forced battles.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public class PokemonEntity extends class_1314 {
    public static final class_1299<PokemonEntity> TYPE = class_1299.class_1300.<PokemonEntity>method_5903(
        (type, level) -> new PokemonEntity(level, new Pokemon("")), class_1311.field_17715).method_5905("cobblemon:pokemon");
    private final Pokemon pokemon;
    public final List<class_3222> battles = new ArrayList<>();

    public PokemonEntity(class_1937 level, Pokemon pokemon) {
        super(TYPE, level);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public void forceBattle(class_3222 player) {
        battles.add(player);
    }
}
