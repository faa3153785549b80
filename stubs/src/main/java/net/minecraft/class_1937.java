// Stand-in for Minecraft's Level (class_1937): keeps blocks, entities, time, difficulty; records sounds, particles, explosions and game events, plain.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_4538 {
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Object> sounds = new ArrayList<>(), particles = new ArrayList<>(), gameEvents = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    protected long gameTime, dayTime;
    public class_1267 difficulty = class_1267.field_5802;
    private final class_3695 profiler = new class_3695();
    private final class_8109 damageSources = new class_8109();

    protected class_1937(boolean clientSide) {
        field_9236 = clientSide;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Ignores flags and always returns true, unlike Minecraft, which refuses positions outside the
     * build height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos.method_10062(), state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) return false;
        return entities.add(entity);
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public List<class_1657> method_18456() {
        return method_8390(class_1657.class, null, e -> true);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> test) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities)
            if (type.isInstance(e) && !e.method_31481() && (box == null || box.method_994(e.method_5829())) && test.test(type.cast(e))) list.add(type.cast(e));
        return list;
    }

    public long method_8510() {
        return gameTime;
    }

    public boolean method_8530() {
        // Judges day by day time alone; Minecraft uses sky darkness, which weather also raises.
        return dayTime % 24000 < 12000;
    }

    public boolean method_8311(class_2338 pos) {
        // Scans blocks up to y 320 rather than using sky light, so glass overhead also blocks the
        // sky here.
        for (int y = pos.method_10264() + 1; y < 320; y++)
            if (!method_8320(new class_2338(pos.method_10263(), y, pos.method_10260())).method_26215()) return false;
        return true;
    }

    public int method_31607() {
        return -64;
    }

    public class_1267 method_8407() {
        return difficulty;
    }

    public class_3695 method_16107() {
        return profiler;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
        sounds.add(sound);
    }

    public void method_32888(class_5712 event, class_243 pos, class_5712.class_7397 context) {
        gameEvents.add(event);
    }

    /**
     * Breaks no blocks and traces no rays, unlike Minecraft; it only knocks back or damages living
     * entities with a linear falloff.
     */
    public class_1927 method_8437(class_1297 source, double x, double y, double z, float radius, class_7867 interaction) {
        class_1927 explosion = new class_1927(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        particles.add(class_2398.field_11221);
        class_243 center = new class_243(x, y, z);
        for (class_1309 e : method_8390(class_1309.class, new class_238(x, y, z, x, y, z).method_1014(radius * 2), e -> e != source)) {
            class_243 away = e.method_19538().method_1020(center);
            double impact = 1 - away.method_1033() / (radius * 2);
            if (impact <= 0) continue;
            if (interaction == class_7867.field_47262) e.method_18799(e.method_18798().method_1019(away.method_1029().method_1021(impact)));
            else e.method_5643(damageSources.method_48807(source, source instanceof class_1676 p ? p.method_24921() : source), (float) ((impact * impact + impact) / 2 * 7 * radius * 2 + 1));
        }
        return explosion;
    }

    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891, field_47262
    }
}
