// Stand-in for Minecraft's LivingEntity (class_1309): attributes from the defaults, health, hurt and death, brain, sight, item use, random teleport, plain.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public int field_6235, field_6213, field_6008;
    public float field_6220, field_6283, field_6241;
    public boolean field_6272;
    private final class_5132 attributes;
    private float health, lastHurt, speed;
    protected class_4095<?> field_6274;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1799 useItem = class_1799.field_8037;
    private class_1268 usedHand;
    private int useItemRemaining;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        class_5132 defaults = class_5135.SUPPLIERS.get(type);
        attributes = defaults != null ? defaults : method_26827().method_26866();
        health = method_6063();
        field_6274 = method_18867(new Dynamic<>(null));
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724);
    }

    public double method_26825(class_1320 attribute) {
        return attributes.method_27310(attribute) ? attributes.method_26864(attribute) : attribute.defaultValue();
    }

    protected class_4095.class_5303<?> method_28306() {
        return class_4095.method_28311(ImmutableList.of(), ImmutableList.of());
    }

    protected class_4095<?> method_18867(Dynamic<?> dynamic) {
        return method_28306().method_28335(dynamic);
    }

    public class_4095<?> method_18868() {
        return field_6274;
    }

    public class_1309 method_59664() {
        return field_6274.method_18904(class_4140.field_22355).orElse(null);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5805() {
        return !method_31481() && health > 0;
    }

    public float method_55693() {
        return 1.0F;
    }

    public float method_6029() {
        return speed;
    }

    public void method_6125(float speed) {
        this.speed = speed;
    }

    @Override
    public void method_5847(float yHeadRot) {
        field_6241 = yHeadRot;
    }

    @Override
    public void method_5636(float yBodyRot) {
        field_6283 = yBodyRot;
    }

    public boolean method_29503() {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
        if (field_6008 > 10 && amount <= lastHurt) return false;
        // The amount comes off health unchanged; Minecraft first reduces it by armour, resistance
        // and absorption.
        float dealt = field_6008 > 10 ? amount - lastHurt : amount;
        lastHurt = amount;
        field_6008 = 20;
        field_6235 = 10;
        method_6033(health - dealt);
        if (method_29504()) method_6078(source);
        else playSoundIfAny(method_6011(source));
        return true;
    }

    /**
     * Drops no loot, unlike Minecraft, whose version drops the entity's death loot.
     */
    public void method_6078(class_1282 source) {
        if (method_31481() || field_6272) return;
        field_6272 = true;
        playSoundIfAny(method_6002());
    }

    private void playSoundIfAny(class_3414 sound) {
        if (sound != null) method_5783(sound, method_6107(), 1.0F);
    }

    public void method_56078(class_3414 sound) {
        playSoundIfAny(sound);
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }

    public float method_6107() {
        return 1.0F;
    }

    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 && method_37908().method_8407() == class_1267.field_5801) && target.method_5805();
    }

    /**
     * Any block that is not air counts as blocking, tested at points 0.25 apart, whereas Minecraft
     * traces a ray that only blocks with a collision shape stop.
     */
    public boolean method_6057(class_1297 other) {
        if (other.method_37908() != method_37908()) return false;
        class_243 from = new class_243(method_23317(), method_23320(), method_23321()), to = new class_243(other.method_23317(), other.method_23320(), other.method_23321());
        double length = from.method_1022(to);
        if (length > 128) return false;
        for (double d = 0; d < length; d += 0.25) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(d / length));
            if (!method_37908().method_8320(class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350)).method_26215()) return false;
        }
        return true;
    }

    /**
     * Keeps the given height and ignores the broadcast flag; Minecraft's version first lowers the
     * target to the ground below and uses the flag to show teleport particles.
     */
    public boolean method_6082(double x, double y, double z, boolean broadcast) {
        double ox = method_23317(), oy = method_23318(), oz = method_23321();
        method_5814(x, y, z);
        class_238 box = method_5829();
        boolean free = y >= method_37908().method_31607();
        for (int bx = (int) Math.floor(box.field_1323); free && bx <= (int) Math.floor(box.field_1320 - 1.0E-7); bx++)
            for (int by = (int) Math.floor(box.field_1322); free && by <= (int) Math.floor(box.field_1325 - 1.0E-7); by++)
                for (int bz = (int) Math.floor(box.field_1321); free && bz <= (int) Math.floor(box.field_1324 - 1.0E-7); bz++)
                    free = method_37908().method_8320(new class_2338(bx, by, bz)).method_26215();
        if (free) method_18799(class_243.field_1353);
        else method_5814(ox, oy, oz);
        return free;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /**
     * Always gives the main hand; Minecraft picks the slot from the item, so armour goes to its
     * armour slot.
     */
    public class_1304 method_32326(class_1799 stack) {
        return class_1304.field_6173;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (stack.method_7960() || method_6115()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.method_7909().method_7881(stack, this);
    }

    public boolean method_6115() {
        return !useItem.method_7960();
    }

    public class_1799 method_6030() {
        return useItem;
    }

    public void method_6021() {
        useItem = class_1799.field_8037;
        useItemRemaining = 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6220 = field_6283;
        if (field_6235 > 0) field_6235--;
        if (field_6008 > 0) field_6008--;
        if (method_6115()) {
            useItem.method_7909().method_7852(method_37908(), this, useItem, useItemRemaining);
            if (--useItemRemaining <= 0 && method_6115()) {
                method_6122(usedHand, useItem.method_7909().method_7861(useItem, method_37908(), this));
                method_6021();
            }
        }
        if (method_29504()) {
            if (++field_6213 >= 20) method_31472();
            return;
        }
        if (!method_37908().field_9236) method_6023();
        method_6091(class_243.field_1353);
    }

    protected void method_6023() {
    }

    /**
     * No gravity pulls the entity down here, unlike Minecraft's travel, and the 0.91 slowdown
     * applies whatever the block below.
     */
    public void method_6091(class_243 input) {
        method_5724(method_6029(), input);
        method_5784(class_1313.field_6308, method_18798());
        method_18799(method_18798().method_1021(0.91));
    }
}
