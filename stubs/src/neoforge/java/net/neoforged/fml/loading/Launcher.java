// Stand-in for FML's loader and NeoForge's start-up: constructs the mod named in neoforge.mods.toml, fires its events and prints what it registered.
package net.neoforged.fml.loading;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    static {
        // The bus logs through log4j-api; without log4j-core use its simple logger instead of a warning.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final List<Registry<?>> registries = List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM,
            BuiltInRegistries.MEMORY_MODULE_TYPE, BuiltInRegistries.SENSOR_TYPE, BuiltInRegistries.CUSTOM_STAT, BuiltInRegistries.CREATIVE_MODE_TAB);
    public final EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
    public final RegisterSpawnPlacementsEvent placements = new RegisterSpawnPlacementsEvent();
    public final List<Pack> packs = new ArrayList<>();
    public ModContainer container;
    public Object mod;
    public MinecraftServer server;

    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher();
        launcher.start(args.length > 0 && args[0].equals("client"));
        launcher.print();
    }

    // Runs from the class-path folder that holds META-INF/neoforge.mods.toml (the mod's file).
    public void start(boolean client) throws Exception {
        URL toml = getClass().getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String text = new String(toml.openStream().readAllBytes());
        Path root = Path.of(toml.toURI()).getParent().getParent();
        container = new ModContainer(value(text, "modId"), value(text, "version"), root);
        ModList.get().add(container);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader()));
            }
        }
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(container.getModId()))
                mod = c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(EventBusSubscriber.class) && c.getAnnotation(EventBusSubscriber.class).modid().equals(container.getModId()))
                for (Method m : c.getDeclaredMethods())
                    if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) subscribe(m, m.getParameterTypes()[0].asSubclass(Event.class));
        // RegisterEvent is posted only for the registries listed above, in that order, whereas
        // NeoForge posts it for every registry.
        for (Registry<?> registry : registries) modBus.post(new RegisterEvent(registry));
        DefaultAttributes.SUPPLIERS.putAll(modBus.post(attributes).getAttributes());
        modBus.post(placements).getPlacements().forEach((type, p) -> {
            // Every collected placement replaces any earlier one, whatever its operation; NeoForge
            // can also merge predicates with AND or OR.
            SpawnPlacements.DATA_BY_TYPE.remove(type);
            SpawnPlacements.register((EntityType) type, p.placementType(), p.heightmap(), (SpawnPlacements.SpawnPredicate) p.predicate());
        });
        modBus.post(new AddPackFindersEvent()).getSources().forEach(source -> source.loadPacks(packs::add));
        // Client setup is the only lifecycle event posted, and only for the client argument;
        // FMLCommonSetupEvent and the other lifecycle events never fire.
        if (client) modBus.post(new FMLClientSetupEvent());
        // No world or server loop runs; the started event only carries a freshly made server
        // object right after setup.
        server = gameBus.post(new ServerStartedEvent(new MinecraftServer())).getServer();
    }

    // Each handler goes on the bus its event belongs to: mod-bus events on the mod's bus, the rest on the game bus.
    private <T extends Event> void subscribe(Method m, Class<T> type) {
        m.setAccessible(true);
        (IModBusEvent.class.isAssignableFrom(type) ? modBus : gameBus).addListener(type, event -> {
            try {
                m.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Handler " + m + " failed", e.getCause());
            }
        });
    }

    private static String value(String toml, String key) {
        // Only the first line matching key = "value" counts, so single-quoted or multi-line
        // strings and later [[mods]] entries are not seen, where FML parses the whole toml.
        Matcher m = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        if (!m.find()) throw new IllegalStateException("neoforge.mods.toml has no " + key);
        return m.group(1);
    }

    public void print() {
        System.out.println("Mod " + container.getModId() + " " + container.getModInfo().getVersion() + ": " + mod.getClass().getName());
        for (Registry<?> registry : registries)
            System.out.println("Registry " + registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).toList());
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
            System.out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().stream().map(s -> s.getItem()).toList());
        System.out.println("Attributes: " + attributes.getAttributes().keySet());
        placements.getPlacements().forEach((type, p) -> System.out.println("Placement " + type + ": " + p.placementType() + " " + p.heightmap() + " " + p.operation()));
        packs.forEach(p -> System.out.println("Pack " + p.location().id() + " (" + p.getDescription() + ") required " + p.selectionConfig().required() + " at " + p.selectionConfig().defaultPosition()));
        EntityRenderers.PROVIDERS.forEach((type, provider) -> System.out.println("Renderer " + type + ": " + provider.create(new EntityRendererProvider.Context()).getClass().getName()));
        System.out.println("Server started: " + (server != null));
    }
}
