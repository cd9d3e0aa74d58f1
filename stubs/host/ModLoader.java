// Stand-in for Forge's mod loading: constructs the @Mod class, subscribes its handlers and posts registration.
package host;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static String modId;
    private static boolean registered;

    /** Constructs the mod and subscribes its handlers, once, and returns its id; registration is not posted yet. */
    public static synchronized String construct() {
        if (modId != null) return modId;
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    modId = type.getAnnotation(Mod.class).value();
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Every matching subscriber goes on the Forge bus here whatever its bus setting,
                // unlike Forge, which puts MOD-bus subscribers on the mod's own bus.
                if (subscriber != null && subscriber.modid().equals(modId)) MinecraftForge.EVENT_BUS.register(type);
            }
            return modId;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mod", e);
        }
    }

    /** Constructs the mod and posts registration on its bus, items before creative tabs, once; returns its id. */
    public static synchronized String load() {
        construct();
        if (!registered) {
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            // Only item and creative-tab registration are posted, unlike Forge, which posts a
            // RegisterEvent for every registry.
            bus.post(new RegisterEvent(Registries.ITEM));
            bus.post(new RegisterEvent(Registries.f_279569_));
            registered = true;
        }
        return modId;
    }
}
