// Stand-in for Cobblemon's Marks: finds marks shipped as data/<ns>/marks/<path>.json on the class path.
package com.cobblemon.mod.common.api.mark;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_2960;

public class Marks {
    public static Mark getByIdentifier(class_2960 id) {
        URL url = Thread.currentThread().getContextClassLoader().getResource("data/" + id.method_12836() + "/marks/" + id.method_12832() + ".json");
        if (url == null) return null;
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            Mark mark = new Gson().fromJson(reader, Mark.class);
            mark.identifier = id;
            return mark;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
