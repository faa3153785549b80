// Stand-in for Fabric Loader's FabricLoader: finds the mods from every fabric.mod.json on the class path.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private List<ModContainer> mods;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Mods come only from fabric.mod.json files on the class path, read once and cached; Fabric
     * Loader also lists built-in mods such as minecraft and java.
     */
    public synchronized List<ModContainer> getAllMods() {
        if (mods == null) {
            List<ModContainer> found = new ArrayList<>();
            try {
                for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                        found.add(new ModContainer(json.get("id").getAsString(), json));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read fabric.mod.json", e);
            }
            mods = found;
        }
        return mods;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return getAllMods().stream().filter(m -> m.id().equals(id)).findFirst();
    }
}
