/*
 * Spawn cause for ghost spawns. It first applies the standard spawn effects, and then it may give
 * a spawned Pokémon the restless mark.
 */
package necro.haunted.encounters.common.spawning;

import com.cobblemon.mod.common.api.mark.Mark;
import com.cobblemon.mod.common.api.mark.Marks;
import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.detail.SpawnAction;
import com.cobblemon.mod.common.api.spawning.spawner.Spawner;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GhostSpawnCause extends SpawnCause {
    public GhostSpawnCause(@NotNull Spawner spawner, @Nullable class_1297 entity) {
        super(spawner, entity);
    }

    @Override
    public void affectSpawn(@NotNull SpawnAction<?> action, @NotNull class_1297 entity) {
        super.affectSpawn(action, entity);
        // Non-Pokémon entities receive only the superclass effects.
        if (!(entity instanceof PokemonEntity pokemon)) return;

        Mark mark = Marks.getByIdentifier(class_2960.method_60655("haunted_encounters", "mark_restless"));
        // Each Pokémon spawn has a 0.025 chance, about 1 in 40, drawn from method_59922. Nothing
        // happens if no mark is registered under this identifier.
        if (mark != null && pokemon.method_59922().method_43058() < 0.025) {
            pokemon.getPokemon().exchangeMark(mark, true);
        }
    }
}
