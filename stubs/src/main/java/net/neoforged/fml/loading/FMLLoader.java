// Stand-in for FML's loader: reads every META-INF/neoforge.mods.toml on the class path (and in
// any extra mod folders), constructs each @Mod class with its bus and container, registers
// @EventBusSubscriber classes, loads configs, posts the registry, capability, attribute and setup events,
// and creates the server with its overworld.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class FMLLoader {
    private static final String TOML = "META-INF/neoforge.mods.toml";
    private static ClassLoader loader = FMLLoader.class.getClassLoader();
    private static Dist dist = Dist.DEDICATED_SERVER;
    private static MinecraftServer server;

    public static ClassLoader getClassLoader() {
        return loader;
    }

    public static List<URL> getResources(String path) {
        try {
            return Collections.list(loader.getResources(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Boots the host once per JVM; extraModRoots are folders holding further mods. */
    public static synchronized MinecraftServer boot(Dist side, Path... extraModRoots) {
        if (server != null) return server;
        dist = side;
        List<Path> roots = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
            if (Files.isDirectory(Path.of(entry))) roots.add(Path.of(entry));
            else if (entry.endsWith(".jar")) modJarRoot(Path.of(entry), roots);
        }
        if (extraModRoots.length > 0) {
            URL[] urls = Stream.of(extraModRoots).map(FMLLoader::toUrl).toArray(URL[]::new);
            loader = new URLClassLoader(urls, FMLLoader.class.getClassLoader());
            roots.addAll(List.of(extraModRoots));
        }
        Thread.currentThread().setContextClassLoader(loader);
        Bootstrap.bootStrap();

        for (URL toml : getResources(TOML)) {
            for (String modId : readModIds(toml)) {
                ModList.get().add(new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build()));
            }
        }
        try {
            for (Class<?> type : scan(roots)) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && ModList.get().isLoaded(mod.value())) construct(type, ModList.get().getModContainerById(mod.value()).orElseThrow());
            }
            for (Class<?> type : scan(roots)) {
                EventBusSubscriber sub = type.getAnnotation(EventBusSubscriber.class);
                if (sub == null || !ModList.get().isLoaded(sub.modid()) || !List.of(sub.value()).contains(side)) continue;
                IEventBus bus = sub.bus() == EventBusSubscriber.Bus.MOD ? ModList.get().getModContainerById(sub.modid()).orElseThrow().getEventBus() : NeoForge.EVENT_BUS;
                bus.register(type);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mods", e);
        }
        for (String modId : ModList.get().getModIds()) {
            for (ModConfig config : ModList.get().getModContainerById(modId).orElseThrow().getConfigs()) {
                // Configs of every type load here from the one config folder, before any registry
                // event; in NeoForge a server config loads per world when a server starts.
                config.spec().load(FMLPaths.CONFIGDIR.get().resolve(config.fileName()));
            }
        }
        Language.load(ModList.get().getModIds());
        for (Map.Entry<net.minecraft.resources.ResourceLocation, Registry<?>> entry : BuiltInRegistries.REGISTRY.entrySet()) {
            postModBus(new RegisterEvent(entry.getValue().key(), entry.getValue()));
        }
        postModBus(new RegisterCapabilitiesEvent());
        EntityAttributeModificationEvent attributes = postModBus(new EntityAttributeModificationEvent(DefaultAttributes.suppliers()));
        attributes.apply();
        postModBus(new FMLCommonSetupEvent());
        server = new MinecraftServer();
        return server;
    }

    public static MinecraftServer getServer() {
        return server;
    }

    /** Posts a lifecycle event on every mod's bus, in load order. */
    public static <T extends Event & IModBusEvent> T postModBus(T event) {
        for (String modId : ModList.get().getModIds()) ModList.get().getModContainerById(modId).orElseThrow().getEventBus().post(event);
        return event;
    }

    private static void construct(Class<?> type, ModContainer container) throws ReflectiveOperationException {
        // Uses the first public constructor and passes null for any parameter that is not
        // IEventBus, ModContainer or Dist; NeoForge rejects a mod constructor with other parameter
        // types.
        for (Constructor<?> c : type.getConstructors()) {
            Object[] args = new Object[c.getParameterCount()];
            Class<?>[] params = c.getParameterTypes();
            for (int i = 0; i < params.length; i++) {
                args[i] = params[i] == IEventBus.class ? container.getEventBus() : params[i] == ModContainer.class ? container
                        : params[i] == Dist.class ? dist : null;
            }
            c.newInstance(args);
            return;
        }
        throw new IllegalStateException("No public constructor on " + type);
    }

    private static List<String> readModIds(URL toml) {
        List<String> ids = new ArrayList<>();
        try (var in = toml.openStream()) {
            boolean inMods = false;
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String t = line.trim();
                if (t.startsWith("[")) inMods = t.equals("[[mods]]");
                // This is a line scan, not a TOML parse: within a [[mods]] table, a line such as
                // modId = "examplemod" gives examplemod after trimming and dropping every double
                // quote.
                if (inMods && t.startsWith("modId")) ids.add(t.split("=", 2)[1].trim().replace("\"", ""));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }

    private static final Map<Path, List<Class<?>>> SCANNED = new LinkedHashMap<>();

    private static List<Class<?>> scan(List<Path> roots) throws ClassNotFoundException {
        List<Class<?>> found = new ArrayList<>();
        byte[] mod = "Lnet/neoforged/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        byte[] sub = "Lnet/neoforged/fml/common/EventBusSubscriber;".getBytes(StandardCharsets.UTF_8);
        for (Path root : roots) {
            if (!SCANNED.containsKey(root)) {
                List<Class<?>> classes = new ArrayList<>();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                        byte[] bytes = Files.readAllBytes(file);
                        // Picks candidates by searching the raw class bytes for the annotation
                        // descriptor rather than parsing them as NeoForge's scanner does, so any
                        // class that merely names the annotation matches; boot keeps only those
                        // whose getAnnotation result applies.
                        if (contains(bytes, mod) || contains(bytes, sub)) {
                            String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                            classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                SCANNED.put(root, classes);
            }
            found.addAll(SCANNED.get(root));
        }
        return found;
    }

    private static boolean contains(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /** A jar that declares mods (has a neoforge.mods.toml) is scanned like a folder. */
    private static void modJarRoot(Path jar, List<Path> roots) {
        try {
            java.nio.file.FileSystem fs = java.nio.file.FileSystems.newFileSystem(jar);
            if (Files.exists(fs.getPath(TOML))) roots.add(fs.getPath("/")); else fs.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static URL toUrl(Path path) {
        try {
            return path.toUri().toURL();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
