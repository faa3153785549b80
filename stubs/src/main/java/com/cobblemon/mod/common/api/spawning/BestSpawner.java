// Stand-in for Cobblemon's BestSpawner: init() loads data/*/spawn_pool_world/*.json into the world pool.
package com.cobblemon.mod.common.api.spawning;

import com.cobblemon.mod.common.api.spawning.condition.SpawningCondition;
import com.cobblemon.mod.common.api.spawning.detail.SpawnDetail;
import com.cobblemon.mod.common.api.spawning.position.SpawnablePosition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.class_2960;

public class BestSpawner {
    public static final BestSpawner INSTANCE = new BestSpawner();
    public final List<SpawnBucket> buckets = List.of(new SpawnBucket("common", 94.3F), new SpawnBucket("uncommon", 5F),
        new SpawnBucket("rare", 0.5F), new SpawnBucket("ultra-rare", 0.2F));

    /**
     * Reads the pool straight from the class path when called; Cobblemon fills it through data
     * pack reloads.
     */
    public void init() {
        Gson gson = new GsonBuilder().registerTypeAdapter(class_2960.class,
            (JsonDeserializer<class_2960>) (json, type, context) -> class_2960.method_60654(json.getAsString())).create();
        List<SpawnDetail> pool = CobblemonSpawnPools.WORLD_SPAWN_POOL;
        pool.clear();
        for (JsonObject file : readData("spawn_pool_world")) {
            for (JsonElement element : file.getAsJsonArray("spawns")) {
                JsonObject json = element.getAsJsonObject();
                SpawnDetail detail = gson.fromJson(json, SpawnDetail.class);
                String conditionName = SpawnablePosition.Companion.defaultConditions.get(detail.context);
                Class<? extends SpawningCondition<?>> conditionClass = SpawningCondition.Companion.conditionTypes.get(conditionName);
                if (conditionClass == null) continue;
                detail.condition = gson.fromJson(json.has("condition") ? json.get("condition") : new JsonObject(), conditionClass);
                pool.add(detail);
            }
        }
    }

    private static List<JsonObject> readData(String folder) {
        String pattern = "data/[^/]+/" + folder + "/[^/]+\\.json";
        TreeMap<String, JsonObject> files = new TreeMap<>();
        try {
            for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) root.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        for (JarEntry entry : Collections.list(jar.entries())) {
                            if (entry.getName().matches(pattern)) files.put(entry.getName(), parse(jar.getInputStream(entry)));
                        }
                    }
                } else {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> paths = Files.walk(base.resolve("data"), 3)) {
                        for (Path path : paths.toList()) {
                            String name = base.relativize(path).toString().replace('\\', '/');
                            if (name.matches(pattern)) files.put(name, parse(Files.newInputStream(path)));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return List.copyOf(files.values());
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
