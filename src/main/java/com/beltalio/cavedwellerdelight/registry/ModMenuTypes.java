/*
 * Deferred registry for menu types. SURVEYING_TABLE creates menus through the two-argument
 * SurveyingTableMenu constructor, which uses local storage instead of a block entity, and passes
 * FeatureFlags.f_244332_. The entry is added through register on the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "cave_dweller_delight");

    /**
     * The constructor reference resolves to the (containerId, playerInventory) constructor, the
     * only one with that shape.
     */
    public static final RegistryObject<MenuType<SurveyingTableMenu>> SURVEYING_TABLE = MENUS.register("surveying_table", () -> new MenuType<>(SurveyingTableMenu::new, FeatureFlags.f_244332_));

    private ModMenuTypes() {
    }

    public static void register(final IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
