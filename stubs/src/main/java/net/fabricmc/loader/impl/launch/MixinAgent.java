// Stand-in for Fabric Loader's Mixin start: a -javaagent that adds the mods' mixin configs and transforms every loaded class.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;

public class MixinAgent {
    private static final List<String> SKIP = List.of("java/", "jdk/", "sun/", "org/spongepowered/", "org/objectweb/asm/", "com/google/");

    public static void premain(String args, Instrumentation inst) {
        MixinBootstrap.init();
        for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
            if (mod.json().has("mixins")) {
                // An object entry's environment key is ignored, so a client-only config is added
                // on every side, unlike Fabric Loader, which skips it on the wrong side.
                for (JsonElement e : mod.json().getAsJsonArray("mixins")) {
                    String config = e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString();
                    if (MixinAgent.class.getClassLoader().getResource(config) == null) {
                        throw new IllegalStateException("mixin config " + config + " of " + mod.id() + " not found");
                    }
                    Mixins.addConfiguration(config);
                }
            }
        }
        MixinService.phases.accept(Phase.INIT);
        MixinService.phases.accept(Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                if (name == null || loader == null || SKIP.stream().anyMatch(name::startsWith)) {
                    return null;
                }
                try {
                    String dotted = name.replace('/', '.');
                    byte[] out = MixinService.transformer.transformClassBytes(dotted, dotted, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    System.err.println("Mixin failed on " + name + ":");
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}
