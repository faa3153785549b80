// Stand-in for Cobblemon's SpawnAction: a picked spawn, completed into its future.
package com.cobblemon.mod.common.api.spawning.detail;

import com.cobblemon.mod.common.api.spawning.SpawnBucket;
import com.cobblemon.mod.common.api.spawning.SpawnCause;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import java.util.concurrent.CompletableFuture;

public abstract class SpawnAction<R> {
    private final SpawnCause cause;
    private final SpawnablePosition spawnablePosition;
    private final SpawnDetail detail;
    private final SpawnBucket bucket;
    private final CompletableFuture<R> future = new CompletableFuture<>();

    protected SpawnAction(SpawnCause cause, SpawnablePosition spawnablePosition, SpawnDetail detail, SpawnBucket bucket) {
        this.cause = cause;
        this.spawnablePosition = spawnablePosition;
        this.detail = detail;
        this.bucket = bucket;
    }

    protected abstract R run();

    public void complete() {
        try {
            future.complete(run());
        } catch (RuntimeException e) {
            future.completeExceptionally(e);
        }
    }

    public CompletableFuture<R> getFuture() {
        return future;
    }

    public SpawnCause getCause() {
        return cause;
    }

    public SpawnablePosition getSpawnablePosition() {
        return spawnablePosition;
    }

    public SpawnDetail getDetail() {
        return detail;
    }

    public SpawnBucket getBucket() {
        return bucket;
    }
}
