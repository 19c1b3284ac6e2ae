/*
 * Checks how CompatibilityConfig reads, writes back and repairs its JSON file in the config
 * directory, and how the loaded values reach CompatibilityRegistry and the drop handler on the
 * event bus. Each test feeds JSON through the private load helper, which captures standard output
 * during CompatibilityConfig.load() so the printed "[CDD]" lines can be matched, and then reads
 * the file back or queries the static getters. The config is static state shared by every test, so
 * restoreDefaults deletes the file and reloads after each test, leaving a default file for the
 * next. Tests that begin with read() expect that file to be on disk already.
 */
package com.beltalio.cavedwellerdelight.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.compat.CompatibilityRegistry;
import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CompatibilityConfigTest {
    /**
     * Resolved once in start() and shared by every test and helper.
     */
    private static Path file;

    @BeforeAll
    static void start() {
        // Runs once for the class, before the config directory is resolved and before any registry
        // or config call.
        StandInLauncher.load(Dist.CLIENT);
        file = FMLPaths.CONFIGDIR.get().resolve("cave_dweller_delight.json");
    }

    /** Leaves the default file and settings for whatever runs next. */
    @AfterEach
    void restoreDefaults() throws IOException {
        // deleteIfExists copes with a test that ended with no file; the following load then writes
        // the defaults, as missingFileIsWritten shows.
        Files.deleteIfExists(file);
        CompatibilityConfig.load();
    }

    /** Writes the file (unless null), reloads and returns what the load printed. */
    private static String load(String json) throws IOException {
        // Passing null skips the write, so the load sees whatever file is on disk, or none; this
        // drives the missing-file case.
        if (json != null) {
            Files.writeString(file, json);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The in-memory stream flushes on every print; the finally block restores the real stream
        // even if load throws, so later output is not swallowed.
        System.setOut(new PrintStream(log, true));
        try {
            CompatibilityConfig.load();
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    /**
     * Parses the file on disk rather than the in-memory settings, so assertions see what load
     * wrote back.
     */
    private static JsonObject read() throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void startLoadsTheDefaultConfig() throws IOException {
        JsonObject root = read();
        assertTrue(root.get("enable_cdd_dweller_natural_spawning").getAsBoolean());
        assertFalse(root.get("allow_cdd_dweller_spawning_with_other_dweller_mods").getAsBoolean());
        assertFalse(root.get("debug_fast_spawns").getAsBoolean());
        // The first registered_dwellers entry exists but is disabled by default.
        assertFalse(root.getAsJsonArray("registered_dwellers").get(0).getAsJsonObject().get("enabled").getAsBoolean());
        assertEquals(20, root.getAsJsonArray("dweller_prey").size());
        assertEquals(0, root.getAsJsonArray("mobs").size());

        // By default the villager type is preferred prey; the later test with its own prey list
        // makes it plain prey only.
        assertTrue(CompatibilityConfig.isPreferredDwellerPrey(EntityType.f_20492_));
        assertFalse(CompatibilityConfig.isDwellerPrey(EntityType.f_20532_));
        assertTrue(CompatibilityConfig.isNaturalDwellerSpawningEnabled());
    }

    @Test
    void missingFileIsWrittenAndACompleteOneKeptAsTheUserWroteIt() throws IOException {
        JsonObject defaults = read();
        Files.delete(file);
        assertTrue(load(null).contains("[CDD] Created configuration."));
        assertEquals(defaults, read());

        // toString gives compact JSON, so equal raw text proves a complete file is not
        // re-serialized or pretty-printed on load.
        String compact = defaults.toString();
        load(compact);
        assertEquals(compact, Files.readString(file));
    }

    @Test
    void wrongTypedKeysAreRepairedAndTheFileRewritten() throws IOException {
        // The false boolean is valid and must survive; the string "true" and the object for mobs
        // have the wrong types.
        load("{\"enable_cdd_dweller_natural_spawning\": false, \"debug_fast_spawns\": \"true\", \"mobs\": {}}");

        JsonObject root = read();
        assertFalse(root.get("enable_cdd_dweller_natural_spawning").getAsBoolean());
        // The string is replaced by a real boolean, and the getter below reads false, so repair
        // takes the default instead of parsing "true".
        assertTrue(root.get("debug_fast_spawns").getAsJsonPrimitive().isBoolean());
        assertEquals(0, root.getAsJsonArray("mobs").size());
        assertEquals(20, root.getAsJsonArray("dweller_prey").size());
        assertFalse(CompatibilityConfig.isDebugFastSpawnsEnabled());
        // Natural spawning switched off in the file stops the built-in dweller.
        assertFalse(CompatibilityRegistry.shouldSpawnBuiltInDweller());
    }

    @Test
    void fileThatIsNotAnObjectIsBackedUpAndReplaced() throws IOException {
        // A root that is an array cannot be repaired key by key: its exact text goes to a
        // ".invalid" sibling and a default file takes its place.
        assertTrue(load("[\"enable_cdd_dweller_natural_spawning\"]").contains("[CDD] Replaced an invalid configuration."));
        assertEquals("[\"enable_cdd_dweller_natural_spawning\"]",
                Files.readString(file.resolveSibling("cave_dweller_delight.json.invalid")));
        assertTrue(read().get("enable_cdd_dweller_natural_spawning").getAsBoolean());
    }

    @Test
    void badPreyAndMobsEntriesAreSkippedWithTheirCddLines() throws IOException {
        String log = load("{\"dweller_prey\": [{\"entity\": \"Not An Id\"}, {\"entity\": \"minecraft:villager\"}],"
                + " \"mobs\": [{\"entity\": \"minecraft:villager\", \"raw_drop\": \"minecraft:no_such_item\"},"
                + " {\"raw_drop\": \"cave_dweller_delight:cave_dweller_claw\"},"
                + " {\"entity\": \"minecraft:villager\", \"raw_drop\": \"cave_dweller_delight:cave_dweller_claw\","
                + " \"min\": 2, \"max\": 2, \"head_drop\": \"cave_dweller_delight:cave_dweller_head\", \"head_chance\": 1.0}]}");

        assertTrue(log.contains("[CDD] Invalid prey entity ID: Not An Id"), log);
        assertTrue(log.contains("[CDD] Invalid raw_drop item in compatibility config: minecraft:no_such_item"), log);
        // The message prints the whole bad entry as JSON, so only its start is matched.
        assertTrue(log.contains("[CDD] Invalid mob entry: {\"raw_drop\""), log);
        assertTrue(log.contains("[CDD] Loaded configuration."), log);
        assertTrue(CompatibilityConfig.isDwellerPrey(EntityType.f_20492_));
        // The prey list in the file replaces the defaults, and its villager entry carries no
        // preferred mark.
        assertFalse(CompatibilityConfig.isPreferredDwellerPrey(EntityType.f_20492_));

        // The good entry: a villager's death now drops 2 claws and (chance 1.0) the head.
        Villager villager = EntityType.f_20492_.m_20615_(new MinecraftServer(1L).m_129783_());
        List<ItemEntity> drops = new ArrayList<>();
        // A null source and an empty list are enough for the handler, which appends to the list it
        // is given.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(villager, null, drops, 0, false));
        // One claw stack of 2, from min and max both 2, then the head; the order checked is claw
        // first.
        assertEquals(2, drops.size());
        assertEquals(ModItems.CAVE_DWELLER_CLAW.get(), drops.get(0).m_32055_().m_41720_());
        assertEquals(2, drops.get(0).m_32055_().m_41613_());
        assertEquals(ModItems.CAVE_DWELLER_HEAD.get(), drops.get(1).m_32055_().m_41720_());
    }

    @Test
    void configuredDwellerCountsAsExternalOnlyOnceItsEntityTypeIsRegistered() throws IOException {
        // The listed entity id is not registered yet, so it is not treated as an installed
        // dweller.
        load("{\"registered_dwellers\": [{\"entity\": \"examplemod:example_dweller\"}]}");
        assertFalse(CompatibilityRegistry.hasExternalDwellerInstalled());
        assertTrue(CompatibilityRegistry.shouldSpawnBuiltInDweller());

        // No reload follows the registration, so the detection looks up the entity registry when
        // called, not when the config loads.
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("examplemod", "example_dweller"),
                EntityType.Builder.<Villager>m_20704_(Villager::new, MobCategory.MONSTER).m_20712_("example_dweller"));
        assertTrue(CompatibilityRegistry.hasExternalDwellerInstalled());
        assertFalse(CompatibilityRegistry.shouldSpawnBuiltInDweller());

        // With the allow flag on, the built-in dweller spawns again; nothing here removes the
        // registered entity type.
        load("{\"allow_cdd_dweller_spawning_with_other_dweller_mods\": true}");
        assertTrue(CompatibilityRegistry.shouldSpawnBuiltInDweller());
    }
}
