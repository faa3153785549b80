// Stand-in for Minecraft's Block (class_2248): one default state and one item each, plain.
package net.minecraft;

public class class_2248 {
    private final class_2680 state;
    private class_1792 item;

    public class_2248(boolean water) {
        state = new class_2680(this, new class_3610(water));
    }

    public class_2680 method_9564() {
        return state;
    }

    public class_1792 method_8389() {
        if (item == null) item = new class_1792(new class_1792.class_1793());
        return item;
    }
}
