/*
 * Deferred item registry holding the cave dweller foods, the pie and table block items, the spawn
 * egg, the claw, the mace, the wearable head and the head stew. Effect durations are written in
 * ticks as minutes × 60 × 20. addCreative adds some of these items to vanilla creative tabs by tab
 * key, and register must be given the mod event bus before any entry has a value.
 */
package com.beltalio.cavedwellerdelight.registry;

import com.beltalio.cavedwellerdelight.item.CaveDwellerHeadItem;
import com.beltalio.cavedwellerdelight.item.CaveDwellerHuntingMaceItem;
import com.beltalio.cavedwellerdelight.item.DwellerHeadStewItem;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("deprecation")
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cave_dweller_delight");

    public static final RegistryObject<Item> CAVE_DWELLER_SPAWN_EGG = ITEMS.register("cave_dweller_spawn_egg",
        () -> new ForgeSpawnEggItem(ModEntities.CAVE_DWELLER, 0xffffff, 0xffffff, new Item.Properties())
    );

    /**
     * The raw leg and the cooked leg use the same builder calls and differ only in the values 5
     * and 0.3 versus 10 and 0.5.
     */
    public static final RegistryObject<Item> CAVE_DWELLER_LEG = ITEMS.register("cave_dweller_leg",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38757_()
            .m_38760_(5)
            .m_38758_(0.3F)
            .m_38767_()
        ))
    );

    public static final RegistryObject<Item> CAVE_DWELLER_LEG_COOK = ITEMS.register("cave_dweller_leg_cook",
        () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
            .m_38757_()
            .m_38760_(10)
            .m_38758_(0.5F)
            .m_38767_()
        ))
    );

    public static final RegistryObject<Item> CAVE_DWELLER_PIE = ITEMS.register("cave_dweller_pie",
            () -> new BlockItem(ModBlocks.CAVE_DWELLER_PIE.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> CAVE_DWELLER_PASTY = ITEMS.register("cave_dweller_pasty",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38757_()
                    .m_38760_(14)
                    .m_38758_(0.7F)
                    .m_38767_()
            ))
    );

    /**
     * The effect lasts 300 × 20 = 6000 ticks, with amplifier 0 and chance 1.0, so it applies every
     * time the slice is eaten.
     */
    public static final RegistryObject<Item> CAVE_DWELLER_PIE_SLICE = ITEMS.register("cave_dweller_pie_slice",
            () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder()
                    .m_38757_()
                    .m_38760_(10)
                    .m_38758_(1.0F)
                    .effect(() -> new MobEffectInstance(MobEffects.f_19611_, 300 * 20, 0), 1.0F)
                    .m_38767_()
            ))
    );

    /**
     * EPIC rarity, with three effects that all have chance 1.0: 3 × 60 × 20 = 3600 ticks at
     * amplifier 1, 15 × 60 × 20 = 18000 ticks at amplifier 0, and 10 × 60 × 20 = 12000 ticks at
     * amplifier 1.
     */
    public static final RegistryObject<Item> MONSTROUS_CONCOCTION = ITEMS.register("monstrous_concoction",
        () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(new FoodProperties.Builder()
            .m_38757_()
            .m_38760_(14)
            .m_38758_(1.4F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 3 * 60 * 20, 1), 1.0F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19611_, 15 * 60 * 20, 0), 1.0F)
            .effect(() -> new MobEffectInstance(MobEffects.f_19598_, 10 * 60 * 20, 1), 1.0F)
            .m_38767_()
        ))
    );

    public static final RegistryObject<Item> CAVE_DWELLER_CLAW = ITEMS.register("cave_dweller_claw",
        () -> new Item(new Item.Properties())
    );

    public static final RegistryObject<Item> SURVEYING_TABLE = ITEMS.register("surveying_table",
        () -> new BlockItem(ModBlocks.SURVEYING_TABLE.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> CAVE_DWELLER_HUNTING_MACE = ITEMS.register("cave_dweller_hunting_mace",
            () -> new CaveDwellerHuntingMaceItem(Tiers.DIAMOND, 3, -2.8F, new Item.Properties())
    );

    public static final RegistryObject<Item> CAVE_DWELLER_HEAD = ITEMS.register("cave_dweller_head",
            () -> new CaveDwellerHeadItem(new Item.Properties())
    );

    public static final RegistryObject<Item> DWELLER_HEAD_STEW = ITEMS.register("dweller_head_stew",
            () -> new DwellerHeadStewItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(10)
                            .m_38758_(0.5F)
                            .effect(() -> new MobEffectInstance(MobEffects.f_19598_, 5 * 60 * 20, 0), 1.0F)
                            .m_38767_()
                    )
            )
    );

    public static void register(final IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }

    public static void addCreative(final BuildCreativeModeTabContentsEvent event) {
        // Each if is checked on its own; a tab key matching one branch adds that group in the
        // order shown, and a key matching none adds nothing.
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(SURVEYING_TABLE);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(CAVE_DWELLER_LEG);
            event.accept(CAVE_DWELLER_LEG_COOK);
            event.accept(CAVE_DWELLER_PASTY);
            event.accept(CAVE_DWELLER_PIE);
            event.accept(CAVE_DWELLER_PIE_SLICE);
            event.accept(DWELLER_HEAD_STEW);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(CAVE_DWELLER_SPAWN_EGG);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(CAVE_DWELLER_CLAW);
            event.accept(CAVE_DWELLER_HEAD);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(CAVE_DWELLER_HUNTING_MACE);
        }
    }
}
