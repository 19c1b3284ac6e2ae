/*
 * Picks a prey for an ambient hunt and passes it to the dweller. It scans at most once per
 * SCAN_INTERVAL ticks for living entities within 16 blocks that are eligible and in line of sight.
 * The nearest preferred prey is taken at once; otherwise there is a 1-in-120 chance of a random
 * eligible one. The goal lasts only for its start call.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.config.CompatibilityConfig;
import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class CaveDwellerHuntPreyGoal extends Goal {

    private static final double HUNT_RANGE = 16.0D;
    private static final int SCAN_INTERVAL = 20;
    private static final int HUNT_CHANCE = 120;

    private final CaveDwellerEntity dweller;
    private LivingEntity selectedPrey;
    private int nextScanTick;

    public CaveDwellerHuntPreyGoal(CaveDwellerEntity dweller) {
        this.dweller = dweller;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        if (!dweller.canBeginAmbientPreyHunt() || dweller.f_19797_ < nextScanTick) {
            return false;
        }

        // Set before searching, so empty or failed scans also wait a full interval.
        nextScanTick = dweller.f_19797_ + SCAN_INTERVAL;
        selectedPrey = null;

        List<LivingEntity> nearbyPrey = dweller.m_9236_().m_6443_(
            LivingEntity.class,
            dweller.m_20191_().m_82400_(HUNT_RANGE),
            this::isValidPrey
        );
        if (nearbyPrey.isEmpty()) {
            return false;
        }

        selectedPrey = nearbyPrey.stream()
            .filter(entity -> CompatibilityConfig.isPreferredDwellerPrey(entity.m_6095_()))
            .min(Comparator.comparingDouble(entity -> dweller.m_20280_(entity)))
            .orElse(null);
        if (selectedPrey != null) {
            return true;
        }

        // nextInt(120) is zero one time in 120, so a hunt of non-preferred prey is rare per scan.
        if (dweller.m_217043_().m_188503_(HUNT_CHANCE) != 0) {
            return false;
        }

        selectedPrey = nearbyPrey.get(dweller.m_217043_().m_188503_(nearbyPrey.size()));
        return true;
    }

    @Override
    public boolean m_8045_() {
        // Never continues, so the goal ends right after start has handed the prey over.
        return false;
    }

    private boolean isValidPrey(LivingEntity entity) {
        // Not itself, alive, not an ally, a configured prey type, and in line of sight.
        return entity != dweller
            && entity.m_6084_()
            && !entity.m_7307_(dweller)
            && CompatibilityConfig.isDwellerPrey(entity.m_6095_())
            && dweller.m_142582_(entity);
    }

    @Override
    public void m_8056_() {
        if (selectedPrey != null) {
            dweller.beginAmbientPreyHunt(selectedPrey);
        }
        // Cleared so no entity reference is kept between scans.
        selectedPrey = null;
    }
}
