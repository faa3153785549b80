// Stand-in for Minecraft's RepositorySource: hands its packs to a consumer, plain.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public interface RepositorySource {
    void loadPacks(Consumer<Pack> onLoad);
}
