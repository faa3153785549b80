// Stand-in for FML's loader and NeoForge's start-up: constructs the mod named in neoforge.mods.toml, fires its events and prints what it registered.
package net.neoforged.fml.loading;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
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

    public void start(boolean client) throws Exception {
        URL toml = getClass().getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        String url = toml.toString(), rootUrl = url.substring(0, url.length() - "META-INF/neoforge.mods.toml".length());
        Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(Path.of(new URL(rootUrl.substring(4, rootUrl.length() - 2)).toURI())).getPath("/") : Path.of(new URL(rootUrl).toURI());
        container = new ModContainer(value(text, "modId"), value(text, "version"), root);
        ModList.get().add(container);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, getClass().getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            Mod annotation = c.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(container.getModId()))
                mod = c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(container.getModId())) continue;
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) subscribe(m, m.getParameterTypes()[0].asSubclass(Event.class));
        }
        for (Registry<?> registry : registries) modBus.post(new RegisterEvent(registry));
        modBus.post(attributes);
        DefaultAttributes.SUPPLIERS.putAll(attributes.getAttributes());
        modBus.post(placements);
        placements.getPlacements().forEach(this::place);
        for (var source : modBus.post(new AddPackFindersEvent(PackType.SERVER_DATA)).getSources()) source.loadPacks(packs::add);
        if (client) modBus.post(new FMLClientSetupEvent());
        server = new MinecraftServer();
        gameBus.post(new ServerStartedEvent(server));
    }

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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void place(EntityType<?> type, RegisterSpawnPlacementsEvent.Placement p) {
        SpawnPlacements.DATA_BY_TYPE.remove(type);
        SpawnPlacements.register((EntityType) type, p.placementType(), p.heightmap(), (SpawnPlacements.SpawnPredicate) p.predicate());
    }

    private static String value(String toml, String key) {
        Matcher m = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        if (!m.find()) throw new IllegalStateException("neoforge.mods.toml has no " + key);
        return m.group(1);
    }

    public void print() {
        String modId = container.getModId();
        System.out.println("Mod " + modId + " " + container.getModInfo().getVersion() + ": " + mod.getClass().getName());
        for (Registry<?> registry : registries) {
            List<?> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
            System.out.println("Registry " + registry.key().location() + " (" + ids.size() + "): " + ids);
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
            System.out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().stream().map(s -> s.getItem()).toList());
        attributes.getAttributes().keySet().forEach(type -> System.out.println("Attributes " + type));
        placements.getPlacements().forEach((type, p) -> System.out.println("Placement " + type + ": " + p.placementType() + " " + p.heightmap() + " " + p.operation()));
        packs.forEach(p -> System.out.println("Pack " + p.location().id() + " (" + p.getType() + ", " + p.getDescription() + ") required " + p.selectionConfig().required() + " at " + p.selectionConfig().defaultPosition()));
        var context = new EntityRendererProvider.Context();
        for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> e : EntityRenderers.PROVIDERS.entrySet())
            System.out.println("Renderer " + e.getKey() + ": " + e.getValue().create(context).getClass().getName());
        System.out.println("Server started: " + (server != null));
    }
}
