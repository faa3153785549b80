// Stand-in for Cobblemon's PosableState: locator states by name, age, partial ticks and a MoLang runtime, plain.
package com.cobblemon.mod.common.client.render.models.blockbench;

import com.bedrockk.molang.runtime.MoLangRuntime;
import com.cobblemon.mod.common.client.render.MatrixWrapper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_243;

public abstract class PosableState {
    private final Map<String, MatrixWrapper> locatorStates = new LinkedHashMap<>();
    private final MoLangRuntime runtime = new MoLangRuntime();
    private int age;
    /**
     * Never set here, so it stays 0; Cobblemon's renderer updates it each frame.
     */
    private float partialTicks;

    public abstract class_1297 getEntity();

    public Map<String, MatrixWrapper> getLocatorStates() {
        return locatorStates;
    }

    public MoLangRuntime getRuntime() {
        return runtime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void incrementAge(class_1297 entity) {
        age++;
    }

    public float getPartialTicks() {
        return partialTicks;
    }

    public void updateLocatorPosition(class_243 position) {
        locatorStates.values().forEach(wrapper -> wrapper.updatePosition(position));
    }

    // A "*" in the name matches any run of characters.
    public List<String> getMatchingLocators(String name) {
        return locatorStates.keySet().stream().filter(n -> n.matches(name.replace("*", ".*"))).toList();
    }
}
