// Stand-in for Minecraft's TagKey (class_6862): members read from data/<ns>/tags/<registry>/<path>.json on the class path, plain.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 location) {
    private static final Map<class_6862<?>, Set<class_2960>> CACHE = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 elementId) {
        return CACHE.computeIfAbsent(this, t -> elementIds(registry.location().method_12832(), location, new HashSet<>())).contains(elementId);
    }

    private static Set<class_2960> elementIds(String folder, class_2960 tag, Set<class_2960> seen) {
        Set<class_2960> ids = new HashSet<>();
        // A tag reached again yields nothing, so circular references end quietly here, while
        // Minecraft refuses to load such tags.
        if (!seen.add(tag)) return ids;
        String file = "data/" + tag.method_12836() + "/tags/" + folder + "/" + tag.method_12832() + ".json";
        try {
            Enumeration<URL> urls = class_6862.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStreamReader in = new InputStreamReader(urls.nextElement().openStream())) {
                    // Files from every class-path root are merged and a "replace" flag is ignored,
                    // unlike Minecraft's tag loading.
                    for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                        String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (v.startsWith("#")) ids.addAll(elementIds(folder, class_2960.method_60654(v.substring(1)), seen));
                        else ids.add(class_2960.method_60654(v));
                    }
                }
            }
        } catch (java.io.IOException ex) {
            throw new RuntimeException(ex);
        }
        return ids;
    }
}
