/*
 * Keeps a static table from entity id to drop definition. The table is filled when the class
 * initialises, with a fixed set of dweller entities and the vanilla cave spider, and
 * CompatibilityConfig adds to it later through register and registerConfiguredDweller. Dweller ids
 * outside the cave_dweller_delight namespace are also kept in a separate set, which
 * shouldSpawnBuiltInDweller checks against the entity-type registry.
 */
package com.beltalio.cavedwellerdelight.compat;

import com.beltalio.cavedwellerdelight.config.CompatibilityConfig;
import com.beltalio.cavedwellerdelight.registry.ModItems;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

public class CompatibilityRegistry {

    // Dwellers from other mods; their presence can suppress the built-in Dweller's spawning.
    private static final Set<ResourceLocation> EXTERNAL_DWELLERS = new HashSet<>();

    /**
     * Keyed by namespace plus entity id; registering the same pair again replaces the earlier
     * definition.
     */
    private static final Map<ResourceLocation, MobDropDefinition> SUPPORTED = new HashMap<>();

    public static void register(MobDropDefinition def) {
        SUPPORTED.put(new ResourceLocation(def.getNamespace(), def.getEntityId()), def);
    }

    /**
     * Each dweller gets the leg and the cooked leg with the values 1, 3 and 1.0, in the positions
     * registerMob fills as min, max and dropChance. With dropsHead false, the head item is null
     * and its chance is 0.0.
     */
    private static void registerDweller(String namespace, String entityId, boolean dropsHead) {
        register(new MobDropDefinition(
                namespace,
                entityId,
                ModItems.CAVE_DWELLER_LEG.get(),
                ModItems.CAVE_DWELLER_LEG_COOK.get(),
                dropsHead ? ModItems.CAVE_DWELLER_HEAD.get() : null,
                1,
                3,
                1.0f,
                dropsHead ? 0.05f : 0.0f
        ));

        // The mod's own namespace is left out of the external set, so its own dweller never blocks
        // its own spawning.
        if (!"cave_dweller_delight".equals(namespace)) {
            EXTERNAL_DWELLERS.add(new ResourceLocation(namespace, entityId));
        }
    }

    public static void registerConfiguredDweller(ResourceLocation entityId, boolean dropsHead) {
        registerDweller(entityId.m_135827_(), entityId.m_135815_(), dropsHead);
    }

    public static boolean hasExternalDwellerInstalled() {
        for (ResourceLocation dweller : EXTERNAL_DWELLERS) {
            if (ForgeRegistries.ENTITY_TYPES.containsKey(dweller)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With spawning enabled, sharing disallowed and cavenoise:cave_dweller installed, this returns
     * false; turning on the sharing flag makes it true whatever is installed.
     */
    public static boolean shouldSpawnBuiltInDweller() {
        return CompatibilityConfig.isNaturalDwellerSpawningEnabled()
                && (CompatibilityConfig.allowsSpawningWithOtherDwellerMods()
                || !hasExternalDwellerInstalled());
    }

    private static void registerCaveSpider() {
        register(new MobDropDefinition(
                "minecraft",
                "cave_spider",
                ModItems.CAVE_DWELLER_CLAW.get(),
                null,
                null,
                1,
                1,
                0.10f,
                0.0f
        ));
    }

    static {
        registerDweller("cavenoise", "cave_dweller", true);
        registerDweller("cave_dweller", "cave_dweller", true);
        registerDweller("cave_crawler", "cave_crawler", true);
        registerDweller("evolved_dweller", "cave_dweller", true);
        registerDweller("the_mutated", "the_mutated", true);
        registerDweller("the_origin", "the_origin", true);
        registerDweller("dweller_dweller", "dweller_dweller", true);
        registerDweller("cave_reborn", "cave_dweller_attack", true);
        registerCaveSpider();

        // Entries registered later from the config go into the same map, so a config entry with a
        // matching id replaces one of these.
        registerDweller("cave_dweller_delight", "cave_dweller", true);
    }

    public static MobDropDefinition getDefinition(Entity entity) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        // An entity whose type has no registry key, or whose key was never registered here, yields
        // null.
        return id == null ? null : SUPPORTED.get(id);
    }
}
