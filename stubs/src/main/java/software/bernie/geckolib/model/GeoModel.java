// Stand-in for GeckoLib's GeoModel: reads geo and animation json from assets/<namespace>/<path> on the class path.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

/**
 * Geo and animation json are read straight from the class path and kept for the whole run, whereas
 * GeckoLib takes its baked models and animations from its cache, which is filled from the resource
 * packs.
 */
public abstract class GeoModel<T extends GeoAnimatable> {
    private static final Map<class_2960, JsonObject> FILES = new HashMap<>();
    private static final Map<String, Optional<Animation>> ANIMATIONS = new HashMap<>();

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    private static JsonObject load(class_2960 id) {
        return FILES.computeIfAbsent(id, key -> {
            String path = "assets/" + key.method_12836() + "/" + key.method_12832();
            try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new IllegalStateException("Missing resource " + path);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public BakedGeoModel getBakedModel(class_2960 location) {
        Map<String, GeoBone> bones = new HashMap<>();
        List<GeoBone> top = new ArrayList<>();
        for (JsonElement geometry : load(location).getAsJsonArray("minecraft:geometry")) {
            for (JsonElement element : geometry.getAsJsonObject().getAsJsonArray("bones")) {
                JsonObject json = element.getAsJsonObject();
                // Each bone gets only its name here; its cubes, pivot and rotation in the json are
                // dropped.
                GeoBone bone = new GeoBone(json.get("name").getAsString());
                bones.put(bone.getName(), bone);
                (json.has("parent") ? bones.get(json.get("parent").getAsString()).getChildBones() : top).add(bone);
            }
        }
        return new BakedGeoModel(top);
    }

    public Animation getAnimation(T animatable, String name) {
        class_2960 file = getAnimationResource(animatable);
        return ANIMATIONS.computeIfAbsent(file + "#" + name, key -> {
            JsonObject json = load(file).getAsJsonObject("animations").getAsJsonObject(name);
            if (json == null) return Optional.empty();
            // Only particle and sound keyframes are read here, while GeckoLib's animations also
            // hold per-bone keyframes, instruction keyframes and a loop type.
            List<Animation.Keyframe> keyframes = new ArrayList<>();
            if (json.has("particle_effects")) json.getAsJsonObject("particle_effects").entrySet().forEach(e -> {
                JsonObject o = e.getValue().getAsJsonObject();
                keyframes.add(new Animation.Keyframe(Double.parseDouble(e.getKey()), o.get("effect").getAsString(), o.has("locator") ? o.get("locator").getAsString() : null, null));
            });
            if (json.has("sound_effects")) json.getAsJsonObject("sound_effects").entrySet().forEach(e ->
                keyframes.add(new Animation.Keyframe(Double.parseDouble(e.getKey()), null, null, e.getValue().getAsJsonObject().get("effect").getAsString())));
            return Optional.of(new Animation(name, json.has("animation_length") ? json.get("animation_length").getAsDouble() : 0, keyframes));
        }).orElse(null);
    }

    // Runs every controller of the animatable's instance at the given tick (entity age + partial tick).
    public void handleAnimations(T animatable, long instanceId, double tick) {
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values())
            controller.process(tick, name -> getAnimation(animatable, name));
    }
}
