/*
 * Eats each mod food once as a fresh player whose food level and saturation are set to 0. The test
 * then compares food level, saturation and three effects against the meal's expected values.
 * Effects are compared as "duration amplifier" strings, and any effect the meal does not list must
 * be absent.
 */
package com.beltalio.cavedwellerdelight.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModItemsTest {
    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    /** Food from an empty bar: saturation is nutrition x modifier x 2, capped at the food level. */
    record Meal(Item item, int food, float saturation, Map<MobEffect, String> effects) {
    }

    @Test
    void eatingEachFoodGivesItsFoodSaturationAndEffects() {
        // For example, the raw leg's 5 food and 3.0 saturation match a modifier of 0.3, since 5 x
        // 0.3 x 2 = 3.0.
        List<Meal> meals = List.of(
                new Meal(ModItems.CAVE_DWELLER_LEG.get(), 5, 3.0F, Map.of()),
                new Meal(ModItems.CAVE_DWELLER_LEG_COOK.get(), 10, 10.0F, Map.of()),
                new Meal(ModItems.CAVE_DWELLER_PASTY.get(), 14, 14.0F, Map.of()),
                new Meal(ModItems.CAVE_DWELLER_PIE_SLICE.get(), 10, 10.0F, Map.of(MobEffects.f_19611_, "6000 0")),
                new Meal(ModItems.MONSTROUS_CONCOCTION.get(), 14, 14.0F,
                        Map.of(MobEffects.f_19600_, "3600 1", MobEffects.f_19611_, "18000 0", MobEffects.f_19598_, "12000 1")),
                new Meal(ModItems.DWELLER_HEAD_STEW.get(), 10, 10.0F, Map.of(MobEffects.f_19598_, "6000 0")));
        ServerLevel level = new MinecraftServer(1L).m_129783_();
        for (Meal meal : meals) {
            // A new player is made for each meal, so effects from one meal cannot carry into the
            // next.
            ServerPlayer player = new ServerPlayer(level);
            player.m_36324_().m_38705_(0);
            player.m_36324_().m_38717_(0.0F);
            ItemStack stack = new ItemStack(meal.item());

            meal.item().m_5922_(stack, level, player);

            assertEquals(meal.food(), player.m_36324_().m_38702_(), meal.item().toString());
            assertEquals(meal.saturation(), player.m_36324_().m_38722_(), 1e-5F);
            for (MobEffect effect : List.of(MobEffects.f_19600_, MobEffects.f_19611_, MobEffects.f_19598_)) {
                MobEffectInstance given = player.m_21124_(effect);
                // A meal's map has no entry for an effect it does not give, so get returns null
                // there and the player must lack that effect too.
                assertEquals(meal.effects().get(effect), given == null ? null : given.m_19557_() + " " + given.m_19564_());
            }
            // Eating must use up the single stack.
            assertTrue(stack.m_41619_());
        }
    }
}
