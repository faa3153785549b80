// Stand-in for Cobblemon's PokemonSpawnAction: spawns the detail's Pokémon at the position.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class PokemonSpawnAction extends SpawnAction<EntitySpawnResult> {
    public PokemonSpawnAction(SpawnCause cause, SpawnablePosition position, SpawnDetail detail, SpawnBucket bucket) {
        super(cause, position, detail, bucket);
    }

    @Override
    protected EntitySpawnResult run() {
        class_3218 world = getSpawnablePosition().getWorld();
        class_2338 pos = getSpawnablePosition().getPosition();
        // Only the species string is passed here; Cobblemon builds the Pokémon from the detail's
        // properties and level range.
        PokemonEntity entity = new PokemonEntity(world, new Pokemon(getDetail().pokemon));
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        getCause().affectSpawn(this, entity);
        List<class_1297> entities = new ArrayList<>();
        entities.add(entity);
        return new EntitySpawnResult(entities);
    }
}
