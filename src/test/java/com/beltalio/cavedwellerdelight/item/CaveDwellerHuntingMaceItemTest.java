/*
 * Hits two fresh targets with one mace stack and reseeds the level's random source before each
 * hit, so the chance roll inside is fixed. The test then checks the effects on each target and the
 * wear on the mace.
 */
package com.beltalio.cavedwellerdelight.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.beltalio.cavedwellerdelight.registry.ModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaveDwellerHuntingMaceItemTest {
    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    @Test
    void hitsWitherTheTargetSlowItsMiningOnALowRollAndWearTheMace() {
        ServerLevel level = new MinecraftServer(1L).m_129783_();
        ServerPlayer attacker = new ServerPlayer(level);
        ItemStack mace = new ItemStack(ModItems.CAVE_DWELLER_HUNTING_MACE.get());
        // The level's first roll after these seeds is 0.236 (below 0.25), then 0.375.
        long[] seeds = {5_000_015L, 1_000_003L};
        for (int hit = 0; hit < seeds.length; hit++) {
            ServerPlayer target = new ServerPlayer(level);
            // Reseeding just before the hit fixes the first roll the item reads.
            level.f_46441_.m_188584_(seeds[hit]);

            ((CaveDwellerHuntingMaceItem) mace.m_41720_()).m_7579_(mace, target, attacker);

            MobEffectInstance wither = target.m_21124_(MobEffects.f_19615_);
            // Both hits give this effect with duration 60 and amplifier 2, whatever the roll.
            assertEquals(60, wither.m_19557_());
            assertEquals(2, wither.m_19564_());
            MobEffectInstance fatigue = target.m_21124_(MobEffects.f_19599_);
            // The low roll on hit 0 adds the second effect with duration 80, while the higher roll
            // on hit 1 leaves it out.
            if (hit == 0) {
                assertEquals(80, fatigue.m_19557_());
            } else {
                assertNull(fatigue);
            }
        }
        // Two hits on the same stack leave it with 2 damage, one per hit.
        assertEquals(2, mace.m_41773_());
    }
}
