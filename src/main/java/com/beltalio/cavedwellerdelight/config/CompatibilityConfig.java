/*
 * Reads cave_dweller_delight.json from the config directory, creating it or replacing an
 * unparseable one with defaults, then repairs missing or mistyped settings and writes the file
 * back only if something changed. The three boolean flags are kept in static fields and are read
 * through getters by CompatibilityRegistry and other callers. The three arrays are then processed
 * in order. Registered dwellers and mob drops are pushed into CompatibilityRegistry, and prey
 * entries fill a local map that the two prey checks query by entity-type key.
 */
package com.beltalio.cavedwellerdelight.config;

import com.beltalio.cavedwellerdelight.compat.CompatibilityRegistry;
import com.beltalio.cavedwellerdelight.compat.MobDropDefinition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class CompatibilityConfig {

    /**
     * A single fixed file in the loader's config directory; its parent is created by load before
     * any read or write.
     */
    private static final Path CONFIG = FMLPaths.CONFIGDIR.get().resolve("cave_dweller_delight.json");
    private static final String NATURAL_SPAWNING_KEY = "enable_cdd_dweller_natural_spawning";
    private static final String ALLOW_WITH_OTHER_DWELLERS_KEY = "allow_cdd_dweller_spawning_with_other_dweller_mods";
    private static final String DEBUG_FAST_SPAWNS_KEY = "debug_fast_spawns";
    private static final String REGISTERED_DWELLERS_KEY = "registered_dwellers";
    private static final String DWELLER_PREY_KEY = "dweller_prey";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    // Prey entity IDs mapped to whether they are preferred targets.
    private static final Map<ResourceLocation, Boolean> DWELLER_PREY = new HashMap<>();

    /**
     * These hold the built-in defaults until load runs, and they keep their current values if load
     * fails before reaching them.
     */
    private static boolean naturalDwellerSpawningEnabled = true;
    private static boolean allowSpawningWithOtherDwellerMods = false;
    private static boolean debugFastSpawns = false;

    /**
     * Reading the flags and loading the arrays both come after addMissingSettings. That call
     * guarantees each boolean key is a real boolean and each array key is an array, so
     * getAsJsonArray cannot return null here.
     */
    public static void load() {
        try {
            Files.createDirectories(CONFIG.getParent());
            JsonObject root = readOrCreateConfig();
            boolean changed = addMissingSettings(root);

            naturalDwellerSpawningEnabled = readBoolean(root, NATURAL_SPAWNING_KEY, true);
            allowSpawningWithOtherDwellerMods = readBoolean(root, ALLOW_WITH_OTHER_DWELLERS_KEY, false);
            debugFastSpawns = readBoolean(root, DEBUG_FAST_SPAWNS_KEY, false);

            // The repaired file is written before the arrays are processed, so the corrections are
            // saved even if later entries are rejected.
            if (changed) {
                writeConfig(root);
            }

            // Registered dwellers and mob drops are added to CompatibilityRegistry without
            // clearing it, so on a repeated load any earlier entries stay and matching ids are
            // overwritten; only the prey map is cleared.
            loadRegisteredDwellers(root.getAsJsonArray(REGISTERED_DWELLERS_KEY));
            loadPrey(root.getAsJsonArray(DWELLER_PREY_KEY));
            loadMobDrops(root.getAsJsonArray("mobs"));
            System.out.println("[CDD] Loaded configuration.");

        } catch (IOException | JsonParseException | IllegalStateException e) {
            System.out.println("[CDD] Failed to load configuration!");
            e.printStackTrace();
        }
    }

    public static boolean isNaturalDwellerSpawningEnabled() {
        return naturalDwellerSpawningEnabled;
    }

    public static boolean allowsSpawningWithOtherDwellerMods() {
        return allowSpawningWithOtherDwellerMods;
    }

    public static boolean isDebugFastSpawnsEnabled() {
        return debugFastSpawns;
    }

    /**
     * True for any listed prey, whether or not it is marked preferred.
     */
    public static boolean isDwellerPrey(EntityType<?> entityType) {
        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
        return entityId != null && DWELLER_PREY.containsKey(entityId);
    }

    public static boolean isPreferredDwellerPrey(EntityType<?> entityType) {
        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entityType);
        // A missing entry gives null from the map, and Boolean.TRUE.equals turns that into false
        // rather than failing on unboxing.
        return entityId != null && Boolean.TRUE.equals(DWELLER_PREY.get(entityId));
    }

    private static JsonObject readOrCreateConfig() throws IOException {
        if (!Files.exists(CONFIG)) {
            JsonObject root = createDefaultConfig();
            writeConfig(root);
            System.out.println("[CDD] Created configuration.");
            return root;
        }

        try {
            // A parse error and a valid JSON root that is not an object, which makes
            // getAsJsonObject throw IllegalStateException, both take the backup path below. An
            // IOException from reading still goes up to load.
            return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            // Keep a copy of the unreadable file before replacing it with defaults.
            Path backup = CONFIG.resolveSibling(CONFIG.getFileName() + ".invalid");
            // For example, cave_dweller_delight.json is copied to
            // cave_dweller_delight.json.invalid in the same folder, and any earlier backup is
            // overwritten.
            Files.copy(CONFIG, backup, StandardCopyOption.REPLACE_EXISTING);

            JsonObject root = createDefaultConfig();
            writeConfig(root);
            System.out.println("[CDD] Replaced an invalid configuration. Backup: " + backup);
            return root;
        }
    }

    private static JsonObject createDefaultConfig() {
        JsonObject root = new JsonObject();
        root.addProperty(NATURAL_SPAWNING_KEY, true);
        root.addProperty(ALLOW_WITH_OTHER_DWELLERS_KEY, false);
        root.addProperty(DEBUG_FAST_SPAWNS_KEY, false);
        root.add(REGISTERED_DWELLERS_KEY, createDefaultRegisteredDwellers());
        root.add(DWELLER_PREY_KEY, createDefaultPrey());
        // The mobs list starts empty, so only the built-in definitions apply until the user adds
        // entries.
        root.add("mobs", new JsonArray());
        return root;
    }

    private static JsonArray createDefaultRegisteredDwellers() {
        JsonArray registeredDwellers = new JsonArray();
        JsonObject example = new JsonObject();
        // The sample entry is disabled, so it shows the format without registering anything.
        example.addProperty("enabled", false);
        example.addProperty("entity", "examplemod:example_dweller");
        example.addProperty("drops_head", true);
        registeredDwellers.add(example);
        return registeredDwellers;
    }

    private static JsonArray createDefaultPrey() {
        JsonArray prey = new JsonArray();
        addPrey(prey, "minecraft:spider", true);
        addPrey(prey, "minecraft:cave_spider", true);
        addPrey(prey, "minecraft:zombie", false);
        addPrey(prey, "minecraft:husk", false);
        addPrey(prey, "minecraft:drowned", false);
        addPrey(prey, "minecraft:wolf", true);
        addPrey(prey, "minecraft:villager", true);
        addPrey(prey, "minecraft:pillager", false);
        addPrey(prey, "alexsmobs:cave_centipede", false);
        addPrey(prey, "alexsmobs:cockroach", true);
        addPrey(prey, "alexsmobs:underminer", true);
        addPrey(prey, "alexsmobs:murmur", true);
        addPrey(prey, "cavenoise:cave_dweller", false);
        addPrey(prey, "cave_dweller:cave_dweller", false);
        addPrey(prey, "cave_crawler:cave_crawler", false);
        addPrey(prey, "evolved_dweller:cave_dweller", false);
        addPrey(prey, "the_mutated:the_mutated", false);
        addPrey(prey, "the_origin:the_origin", false);
        addPrey(prey, "dweller_dweller:dweller_dweller", false);
        addPrey(prey, "cave_reborn:cave_dweller_attack", false);
        return prey;
    }

    private static void addPrey(JsonArray prey, String entity, boolean preferred) {
        JsonObject entry = new JsonObject();
        entry.addProperty("entity", entity);
        entry.addProperty("preferred", preferred);
        prey.add(entry);
    }

    private static boolean addMissingSettings(JsonObject root) {
        boolean changed = false;

        // The non-short-circuit |= makes all three checks run and repair their keys, even after an
        // earlier one has already set changed.
        changed |= addBooleanIfMissingOrInvalid(root, NATURAL_SPAWNING_KEY, true);
        changed |= addBooleanIfMissingOrInvalid(root, ALLOW_WITH_OTHER_DWELLERS_KEY, false);
        changed |= addBooleanIfMissingOrInvalid(root, DEBUG_FAST_SPAWNS_KEY, false);

        // A present but wrongly typed value, such as "mobs": {}, is replaced with the default
        // array and not merged.
        if (!root.has(REGISTERED_DWELLERS_KEY) || !root.get(REGISTERED_DWELLERS_KEY).isJsonArray()) {
            root.add(REGISTERED_DWELLERS_KEY, createDefaultRegisteredDwellers());
            changed = true;
        }

        if (!root.has(DWELLER_PREY_KEY) || !root.get(DWELLER_PREY_KEY).isJsonArray()) {
            root.add(DWELLER_PREY_KEY, createDefaultPrey());
            changed = true;
        }

        if (!root.has("mobs") || !root.get("mobs").isJsonArray()) {
            root.add("mobs", new JsonArray());
            changed = true;
        }

        return changed;
    }

    private static boolean addBooleanIfMissingOrInvalid(JsonObject root, String key, boolean defaultValue) {
        JsonElement value = root.get(key);
        // A quoted value like "true" is a string primitive and not a boolean, so it is overwritten
        // with the default.
        if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            return false;
        }

        root.addProperty(key, defaultValue);
        return true;
    }

    private static boolean readBoolean(JsonObject root, String key, boolean defaultValue) {
        JsonElement value = root.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()
                ? value.getAsBoolean()
                : defaultValue;
    }

    private static void writeConfig(JsonObject root) throws IOException {
        // Overwrites the whole file with pretty-printed JSON and a trailing line separator.
        Files.writeString(CONFIG, GSON.toJson(root) + System.lineSeparator());
    }

    private static void loadRegisteredDwellers(JsonArray registeredDwellers) {
        for (int i = 0; i < registeredDwellers.size(); i++) {
            JsonElement element = registeredDwellers.get(i);
            if (!element.isJsonObject()) {
                System.out.println("[CDD] Registered Dweller entry must be an object.");
                continue;
            }

            JsonObject entry = element.getAsJsonObject();
            // Only an explicit boolean false disables an entry.
            if (entry.has("enabled")
                    && entry.get("enabled").isJsonPrimitive()
                    && entry.getAsJsonPrimitive("enabled").isBoolean()
                    && !entry.get("enabled").getAsBoolean()) {
                continue;
            }

            // Any primitive is accepted here, so a number such as 5 is read through getAsString as
            // the text "5" and then parsed as an id.
            if (!entry.has("entity") || !entry.get("entity").isJsonPrimitive()) {
                System.out.println("[CDD] Registered Dweller is missing an entity ID.");
                continue;
            }

            String entityName = entry.get("entity").getAsString();
            ResourceLocation entityId = ResourceLocation.m_135820_(entityName);
            if (entityId == null) {
                System.out.println("[CDD] Invalid registered Dweller ID: " + entityName);
                continue;
            }

            // A missing or non-boolean drops_head keeps the head drop on, matching the built-in
            // dwellers.
            boolean dropsHead = true;
            if (entry.has("drops_head")
                    && entry.get("drops_head").isJsonPrimitive()
                    && entry.getAsJsonPrimitive("drops_head").isBoolean()) {
                dropsHead = entry.get("drops_head").getAsBoolean();
            }

            // This goes through the same path as the built-in dwellers, so the configured id is
            // also added to the external set unless its first part passed on is
            // cave_dweller_delight.
            CompatibilityRegistry.registerConfiguredDweller(entityId, dropsHead);
        }
    }

    private static void loadPrey(JsonArray preyEntries) {
        // Clearing first lets each load replace the prey list instead of adding to it.
        DWELLER_PREY.clear();
        for (int i = 0; i < preyEntries.size(); i++) {
            JsonElement preyElement = preyEntries.get(i);
            // Non-object entries and entries without a primitive entity are skipped without a log
            // message, unlike a bad id below.
            if (!preyElement.isJsonObject()) {
                continue;
            }

            JsonObject entry = preyElement.getAsJsonObject();
            if (!entry.has("entity") || !entry.get("entity").isJsonPrimitive()) {
                continue;
            }

            String entityName = entry.get("entity").getAsString();
            ResourceLocation entityId = ResourceLocation.m_135820_(entityName);
            if (entityId == null) {
                System.out.println("[CDD] Invalid prey entity ID: " + entityName);
                continue;
            }

            // Only an explicit boolean true marks preferred prey; a missing, string or false value
            // leaves the entity as ordinary prey.
            boolean preferred = entry.has("preferred")
                    && entry.get("preferred").isJsonPrimitive()
                    && entry.getAsJsonPrimitive("preferred").isBoolean()
                    && entry.get("preferred").getAsBoolean();

            // If the same entity appears twice, the later entry's flag wins.
            DWELLER_PREY.put(entityId, preferred);
        }
    }

    /**
     * Entries that are not objects are skipped without a log message; an entry that fails to
     * read is skipped with one.
     */
    private static void loadMobDrops(JsonArray mobs) {
        for (int i = 0; i < mobs.size(); i++) {
            if (!mobs.get(i).isJsonObject()) {
                continue;
            }

            // Catching per entry lets one malformed mob entry be logged and skipped while the rest
            // still register.
            try {
                registerMob(mobs.get(i).getAsJsonObject());
            } catch (RuntimeException e) {
                System.out.println("[CDD] Invalid mob entry: " + mobs.get(i));
            }
        }
    }

    private static void registerMob(JsonObject mob) {
        // For example, "minecraft:zombie" splits into ["minecraft", "zombie"]. A missing "entity"
        // key fails here, and loadMobDrops skips the entry.
        String[] split = mob.get("entity").getAsString().split(":");
        // "zombie" gives one part and "a:b:c" gives three; both are rejected with a message and
        // not registered.
        if (split.length != 2) {
            System.out.println("[CDD] Invalid entity format: " + mob.get("entity").getAsString());
            return;
        }

        String namespace = split[0];
        String entity = split[1];
        // The raw and cooked items fall back to the mod's leg items, while the head defaults to
        // none.
        String rawItem = (mob.has("raw_drop")
                ? mob.get("raw_drop").getAsString()
                : "cave_dweller_delight:cave_dweller_leg");
        String cookedItem = (mob.has("cooked_drop")
                ? mob.get("cooked_drop").getAsString()
                : "cave_dweller_delight:cave_dweller_leg_cook");
        String headItem = (mob.has("head_drop")
                ? mob.get("head_drop").getAsString()
                : null);

        // A raw_drop string that is not a valid id throws here, and loadMobDrops catches it, logs
        // the entry and skips it.
        Item raw = ForgeRegistries.ITEMS.getValue(new ResourceLocation(rawItem));
        Item cooked = ForgeRegistries.ITEMS.getValue(new ResourceLocation(cookedItem));
        Item head = headItem == null ? null : ForgeRegistries.ITEMS.getValue(new ResourceLocation(headItem));
        // A non-numeric min, max or chance throws while being read, so the entry is dropped before
        // any item check or registration.
        int min = mob.has("min") ? mob.get("min").getAsInt() : 1;
        int max = mob.has("max") ? mob.get("max").getAsInt() : 3;
        float dropChance = mob.has("drop_chance") ? mob.get("drop_chance").getAsFloat() : 1.0f;
        float headChance = mob.has("head_chance") ? mob.get("head_chance").getAsFloat() : 0.0f;

        // A lookup that returns null is reported by the field name and the text the user wrote,
        // and the entry is not registered.
        if (raw == null) {
            System.out.println("[CDD] Invalid raw_drop item in compatibility config: " + rawItem);
            return;
        }
        if (cookedItem != null && cooked == null) {
            System.out.println("[CDD] Invalid cooked_drop item in compatibility config: " + cookedItem);
            return;
        }
        if (headItem != null && head == null) {
            System.out.println("[CDD] Invalid head_drop item in compatibility config: " + headItem);
            return;
        }

        // The key is namespace plus entity, so an entry for minecraft:cave_spider replaces the
        // built-in claw definition.
        CompatibilityRegistry.register(new MobDropDefinition(
                namespace,
                entity,
                raw,
                cooked,
                head,
                min,
                max,
                dropChance,
                headChance
        ));
    }
}
