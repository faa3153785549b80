// Stand-in for Minecraft's PathNavigation (class_1408): builds its path finder and keeps its flags; movement itself goes through the move control, plain.
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_8 field_6678;
    protected final class_13 pathFinder;
    public boolean canOpenDoors, canPassDoors, canFloat;

    public class_1408(class_1308 mob, class_1937 level) {
        field_6684 = mob;
        field_6677 = level;
        pathFinder = method_6336((int) Math.floor(mob.method_26825(class_5134.field_23717) * 16));
    }

    protected class_13 method_6336(int range) {
        field_6678 = new class_8();
        return new class_13(field_6678, range);
    }

    public void method_6332(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public void method_6354(boolean canPassDoors) {
        this.canPassDoors = canPassDoors;
    }

    public void method_6331(boolean canFloat) {
        this.canFloat = canFloat;
    }
}
