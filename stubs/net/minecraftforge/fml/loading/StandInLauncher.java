// Stand-in for Forge's mod loading (FML): finds the mod named in META-INF/mods.toml and loads it as Forge does.
// Not a Forge class; it does only Forge's part of starting a mod, in the order Forge posts the loading events.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLauncher {
    /**
     * The vanilla content the game registers before any mod loads.
     */
    private static final List<String> BOOTSTRAP = List.of("net.minecraft.sounds.SoundEvents",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.ai.attributes.Attributes",
            "net.minecraftforge.common.ForgeMod", "net.minecraft.world.level.block.Blocks",
            "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType");
    private static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new LinkedHashMap<>();
    private static String modId;
    private static Object modInstance;

    private StandInLauncher() {
    }

    /**
     * Loads the mod once per run, as the game does; later calls return at once.
     */
    public static synchronized void load(Dist side) {
        if (modInstance != null) {
            return;
        }
        try {
            for (String name : BOOTSTRAP) {
                Class.forName(name, true, StandInLauncher.class.getClassLoader());
            }
            URL modsToml = StandInLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
            if (modsToml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the class path");
            }
            modId = readModId(modsToml);
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            Class<?> modClass = null;
            List<Class<?>> subscribers = new ArrayList<>();
            for (Class<?> type : scan(root)) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    modClass = type;
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))
                        && Arrays.asList(subscriber.value()).contains(side)) {
                    subscribers.add(type);
                }
            }
            if (modClass == null) {
                throw new IllegalStateException("No @Mod(\"" + modId + "\") class under " + root);
            }
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            ModList.get().add(modId);
            modInstance = modClass.getDeclaredConstructor().newInstance();
            for (Class<?> type : subscribers) {
                boolean onModBus = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
                (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
            for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new FMLCommonSetupEvent());
            // Each tab is filled once here and the result kept, whereas the game posts this event
            // each time it rebuilds a tab's contents.
            for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus.post(event);
                TAB_CONTENTS.put(tab, List.copyOf(event.getEntries()));
            }
            if (side == Dist.CLIENT) {
                Class.forName("net.minecraftforge.client.loading.ClientModLoader")
                        .getMethod("begin", IEventBus.class).invoke(null, modBus);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Loading the mod failed", e);
        }
    }

    /**
     * What the mod put in a creative tab while it loaded.
     */
    public static List<ItemLike> tabContents(ResourceKey<CreativeModeTab> tab) {
        return TAB_CONTENTS.getOrDefault(tab, List.of());
    }

    private static String readModId(URL modsToml) throws IOException {
        try (InputStream in = modsToml.openStream()) {
            // Takes the first modId line by pattern rather than parsing TOML, so one mod is loaded
            // per run, where Forge reads every mods entry in the file.
            Matcher matcher = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            return matcher.group(1);
        }
    }

    private static List<Class<?>> scan(Path root) throws IOException {
        List<Class<?>> types = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                try {
                    // Each class is loaded so its annotations can be read, where Forge reads
                    // annotations from the class bytes without loading the class.
                    types.add(Class.forName(name, false, StandInLauncher.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    // Not loadable here; Forge skips such classes too.
                }
            }
        }
        return types;
    }

    /**
     * Starts the mod as the game client would and prints what each registry holds under its namespace.
     */
    public static void main(String[] args) {
        Dist side = args.length > 0 ? Dist.valueOf(args[0]) : Dist.CLIENT;
        load(side);
        System.out.println("Loaded " + modId + " on " + side);
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            List<ResourceLocation> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).toList();
            if (!ids.isEmpty()) {
                System.out.println(registry.getRegistryName() + " (" + ids.size() + "): " + ids);
            }
        }
        TAB_CONTENTS.forEach((tab, items) -> {
            if (!items.isEmpty()) {
                System.out.println("tab " + tab.m_135782_() + ": " + items.stream()
                        .map(item -> ForgeRegistries.ITEMS.getKey(item.m_5456_())).toList());
            }
        });
    }
}
