/*
 * Loads the mod on the client side and checks what loading leaves behind: the ids each registry
 * holds under the mod namespace, the dweller's default attributes, the contents of every creative
 * tab, and the config file. This is one broad test, so any block, item, sound or tab entry added
 * or removed must be matched here.
 */
package com.beltalio.cavedwellerdelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModItems;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class CaveDwellerDelightTest {

    private static Set<String> ids(IForgeRegistry<?> registry) {
        // Keeps only keys in the cave_dweller_delight namespace and returns their paths, so
        // vanilla entries in the same registry never count.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("cave_dweller_delight"))
                .map(ResourceLocation::m_135815_).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersEverythingTheModDeclares() {
        StandInLauncher.load(Dist.CLIENT);

        assertEquals(Set.of("surveying_table", "dweller_spawn_marker", "dweller_trigger_marker", "cave_dweller_pie"),
                ids(ForgeRegistries.BLOCKS));
        // Items and sounds are checked by count only, twelve item ids and ten sound ids, so a
        // renamed entry passes but an added or dropped one fails.
        assertEquals(12, ids(ForgeRegistries.ITEMS).size());
        assertEquals(Set.of("cave_dweller"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("surveying_table"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(Set.of("surveying_table"), ids(ForgeRegistries.MENU_TYPES));
        assertEquals(10, ids(ForgeRegistries.SOUND_EVENTS).size());
        assertEquals(Set.of("cave_diver"), ids(ForgeRegistries.POI_TYPES));
        assertEquals(Set.of("cave_diver"), ids(ForgeRegistries.VILLAGER_PROFESSIONS));
        assertEquals(Set.of("the_feast"), ids(ForgeRegistries.PAINTING_VARIANTS));

        // Reads back the attribute set that the mod's attribute listener put for the dweller type.
        AttributeSupplier attributes = DefaultAttributes.m_22297_(ModEntities.CAVE_DWELLER.get());
        assertEquals(90.0, attributes.m_22245_(Attributes.f_22276_));
        assertEquals(0.25, attributes.m_22245_(Attributes.f_22279_));
        assertEquals(10.0, attributes.m_22245_(Attributes.f_22281_));
        assertEquals(48.0, attributes.m_22245_(Attributes.f_22277_));
        assertEquals(0.4, attributes.m_22245_(ForgeMod.STEP_HEIGHT_ADDITION.get()));

        // Expected contents of each tab the mod adds to. Lists are compared with equals, so the
        // order of the items is part of the check.
        Map<Object, List<ItemLike>> tabs = Map.of(
                CreativeModeTabs.f_256791_, List.of(ModItems.SURVEYING_TABLE.get()),
                CreativeModeTabs.f_256839_, List.of(ModItems.CAVE_DWELLER_LEG.get(), ModItems.CAVE_DWELLER_LEG_COOK.get(),
                        ModItems.CAVE_DWELLER_PASTY.get(), ModItems.CAVE_DWELLER_PIE.get(),
                        ModItems.CAVE_DWELLER_PIE_SLICE.get(), ModItems.DWELLER_HEAD_STEW.get()),
                CreativeModeTabs.f_256731_, List.of(ModItems.CAVE_DWELLER_SPAWN_EGG.get()),
                CreativeModeTabs.f_256968_, List.of(ModItems.CAVE_DWELLER_CLAW.get(), ModItems.CAVE_DWELLER_HEAD.get()),
                CreativeModeTabs.f_256797_, List.of(ModItems.CAVE_DWELLER_HUNTING_MACE.get()));
        for (var tab : CreativeModeTabs.ALL) {
            // Tabs not in the map must show an empty list, so an item placed in any extra tab
            // fails, with that tab's name as the message.
            assertEquals(tabs.getOrDefault(tab, List.of()), StandInLauncher.tabContents(tab), tab.toString());
        }

        // Checked after loading has run common setup, which is where the mod loads its config.
        assertTrue(Files.isRegularFile(FMLPaths.CONFIGDIR.get().resolve("cave_dweller_delight.json")));
    }
}
