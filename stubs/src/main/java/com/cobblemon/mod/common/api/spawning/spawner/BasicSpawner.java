// Stand-in for Cobblemon's BasicSpawner: picks a fitting spawn detail by bucket and weight.
package com.cobblemon.mod.common.api.spawning.spawner;

import com.cobblemon.mod.common.api.spawning.BestSpawner;
import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.detail.PokemonSpawnAction;
import com.cobblemon.mod.common.api.spawning.detail.SpawnAction;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.ToDoubleFunction;

public class BasicSpawner implements Spawner {
    private final String name;
    private final List<SpawnDetail> pool;
    /**
     * Never read here; Cobblemon's spawner caps the Pokémon per chunk with it.
     */
    private final int maxPokemonPerChunk;

    public BasicSpawner(String name, List<SpawnDetail> pool, int maxPokemonPerChunk) {
        this.name = name;
        this.pool = pool;
        this.maxPokemonPerChunk = maxPokemonPerChunk;
    }

    @Override
    public String getName() {
        return name;
    }

    public SpawnAction<?> calculateSpawnActionForPosition(SpawnCause cause, SpawnablePosition position) {
        List<SpawnDetail> fitting = pool.stream().filter(d -> d.fits(position)).toList();
        List<SpawnBucket> buckets = BestSpawner.INSTANCE.buckets.stream()
            .filter(b -> fitting.stream().anyMatch(d -> d.bucket.equals(b.getName()))).toList();
        if (buckets.isEmpty()) return null;
        SpawnBucket bucket = pick(buckets, SpawnBucket::getWeight);
        SpawnDetail detail = pick(fitting.stream().filter(d -> d.bucket.equals(bucket.getName())).toList(), d -> d.weight);
        return new PokemonSpawnAction(cause, position, detail, bucket);
    }

    private static <T> T pick(List<T> items, ToDoubleFunction<T> weight) {
        double roll = ThreadLocalRandom.current().nextDouble() * items.stream().mapToDouble(weight).sum();
        for (T item : items) {
            roll -= weight.applyAsDouble(item);
            if (roll < 0) return item;
        }
        return items.get(items.size() - 1);
    }
}
