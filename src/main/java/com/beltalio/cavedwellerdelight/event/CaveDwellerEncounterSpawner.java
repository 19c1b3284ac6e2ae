/*
 * Spawns dwellers near players on a randomized schedule, checked at the end of each server tick,
 * only in the level whose key equals Level.f_46428_. Each such level keeps its own EncounterTimer,
 * which counts down only on ticks where some player is eligible and has no live dweller within 128
 * blocks. Once the timer reaches zero, every such tick makes a capped, chance-gated attempt. A
 * random eligible player is chosen, spots behind them are searched, and a dweller is kept only
 * where it can path to that player. The timer resets only after a successful spawn, and all timers
 * are dropped when the server stops.
 */
package com.beltalio.cavedwellerdelight.event;

import com.beltalio.cavedwellerdelight.compat.CompatibilityRegistry;
import com.beltalio.cavedwellerdelight.config.CompatibilityConfig;
import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModSounds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CaveDwellerEncounterSpawner {
    // Testing delay. Roughly 20 to 30 seconds between checks.
    private static final int TEST_MIN_DELAY = 20 * 20;
    private static final int TEST_MAX_DELAY = 20 * 30;

    // Normal delay. Roughly 5 to 10 minutes between checks.
    private static final int NORMAL_MIN_DELAY = 20 * 60 * 5;
    private static final int NORMAL_MAX_DELAY = 20 * 60 * 10;

    // Occasionally lengthens the next wait for uneven downtime between spawns.
    private static final int LONG_COOLDOWN = 20 * 60 * 20;
    private static final boolean CHECK_PATH_TO_SPAWN = true;
    /**
     * Caps how many valid positions may fail inside spawnDweller during one call of
     * trySpawnDweller, counted across all columns.
     */
    private static final int MAX_PATH_CHECKS_PER_ROLL = 40;

    /**
     * In normal mode, 40 percent of resets use the fixed 20-minute wait instead of 5 to 10
     * minutes.
     */
    private static final double LONG_COOLDOWN_CHANCE = 0.40D;

    /**
     * This chance is rolled every eligible tick after the timer finishes, until a spawn succeeds.
     * At 0.005 that is about 200 eligible ticks on average.
     */
    private static final double NORMAL_SPAWN_CHANCE = 0.005D;
    private static final double TEST_SPAWN_CHANCE = 0.25D;

    private static final int MAXIMUM_DWELLERS = 5;

    // Players with a living dweller within this range are skipped.
    private static final double DWELLER_EXCLUSION_RANGE = 128.0D;
    private static final int MAXIMUM_PLAYER_HEIGHT = 40;
    private static final int MINIMUM_SPAWN_DISTANCE = 24;
    private static final int MAXIMUM_SPAWN_DISTANCE = 40;
    private static final int SPAWN_ATTEMPTS = 120;
    /**
     * This is the full width of the cone behind the player, so offsets reach up to 60 degrees on
     * either side.
     */
    private static final double REAR_SPAWN_ARC_DEGREES = 120.0D;

    /**
     * The column search reaches up to 12 blocks above and below the player's y.
     */
    private static final int VERTICAL_SEARCH_DISTANCE = 12;

    /**
     * Holds one timer per level key, created on the first tick that has an eligible player.
     */
    private final Map<ResourceKey<Level>, EncounterTimer> timers = new HashMap<>();

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        for (ServerLevel level : event.getServer().m_129785_()) {
            if (!level.m_46472_().equals(Level.f_46428_)) {
                continue;
            }

            tickLevel(level);
        }
    }

    private boolean hasNearbyDweller(ServerLevel level, ServerPlayer player) {
        return !level.m_6443_(
                CaveDwellerEntity.class,
                player.m_20191_().m_82400_(DWELLER_EXCLUSION_RANGE),
                LivingEntity::m_6084_
        ).isEmpty();
    }

    private void tickLevel(ServerLevel level) {
        if (!CompatibilityConfig.isNaturalDwellerSpawningEnabled()) {
            return;
        }

        if (level.m_46791_() == Difficulty.PEACEFUL) {
            return;
        }

        List<ServerPlayer> eligiblePlayers = level.m_6907_().stream()
                .filter(this::isEligiblePlayer)
                .filter(player -> !hasNearbyDweller(level, player))
                .toList();

        // With no eligible player the timer is not ticked, so the countdown pauses instead of
        // running out unseen.
        if (eligiblePlayers.isEmpty()) {
            return;
        }

        EncounterTimer timer = timers.computeIfAbsent(
                level.m_46472_(),
                key -> new EncounterTimer(level.m_213780_())
        );

        timer.tick();

        if (!timer.isFinished()) {
            return;
        }

        // The cap counts live dwellers anywhere in the level, while the 128-block range only
        // filters players.
        if (countDwellers(level) >= MAXIMUM_DWELLERS) {
            return;
        }

        double spawnChance = CompatibilityConfig.isDebugFastSpawnsEnabled()
                ? TEST_SPAWN_CHANCE
                : NORMAL_SPAWN_CHANCE;

        if (level.m_213780_().m_188500_() > spawnChance) {
            return;
        }

        ServerPlayer victim = eligiblePlayers.get(
                level.m_213780_().m_188503_(eligiblePlayers.size())
        );

        if (trySpawnDweller(level, victim)) {
            // Skipped or failed attempts leave the timer at zero, so the next eligible tick rolls
            // again.
            timer.reset(level.m_213780_());
        }
    }

    private boolean isEligiblePlayer(ServerPlayer player) {
        if (!CaveDwellerEntity.isValidPlayer(player)) {
            return false;
        }

        if (player.m_20186_() > MAXIMUM_PLAYER_HEIGHT) {
            return false;
        }

        // The player's own block must also fail the m_45527_ check that rejects spawn positions,
        // besides being at or below y 40.
        return !player.m_9236_().m_45527_(player.m_20183_());
    }

    private int countDwellers(ServerLevel level) {
        int amount = 0;

        for (Entity entity : level.m_8583_()) {
            if (entity instanceof CaveDwellerEntity && entity.m_6084_()) {
                amount++;
            }
        }

        return amount;
    }

    private boolean trySpawnDweller(ServerLevel level, ServerPlayer victim) {
        RandomSource random = level.m_213780_();
        int failedPathChecks = 0;

        for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
            // Turns the player's yaw, shifted by 90 degrees, into radians, and adds pi so the
            // angle points behind them.
            double facingAngle = Math.toRadians(victim.m_146908_() + 90.0F);
            double behindAngle = facingAngle + Math.PI;

            // Choose any horizontal direction inside a cone that faces directly away
            // from the player.
            double rearArc = Math.toRadians(REAR_SPAWN_ARC_DEGREES);
            // For a roll in [0, 1), the offset spans -0.5 to just under 0.5 of the 120-degree arc,
            // that is -60 to under +60 degrees.
            double angle = behindAngle
                    + (random.m_188500_() - 0.5D) * rearArc;

            // A bound of 17 adds 0 to 16 to the minimum, giving a distance of 24 to 40 blocks.
            int distance = MINIMUM_SPAWN_DISTANCE
                    + random.m_188503_(MAXIMUM_SPAWN_DISTANCE - MINIMUM_SPAWN_DISTANCE + 1);

            int x = victim.m_20183_().m_123341_()
                    + Mth.m_14107_(Math.cos(angle) * distance);

            int z = victim.m_20183_().m_123343_()
                    + Mth.m_14107_(Math.sin(angle) * distance);

            // The column runs from 12 above to 12 below the player, clamped inside the level's
            // height limits, so it holds at most 25 positions.
            int startingY = Math.min(
                    level.m_151558_() - 4,
                    victim.m_20183_().m_123342_() + VERTICAL_SEARCH_DISTANCE
            );

            int lowestY = Math.max(
                    level.m_141937_() + 1,
                    victim.m_20183_().m_123342_() - VERTICAL_SEARCH_DISTANCE
            );

            for (int y = startingY; y >= lowestY; y--) {
                BlockPos spawnPosition = new BlockPos(x, y, z);

                if (!isValidSpawnPosition(level, spawnPosition)) {
                    continue;
                }

                if (spawnDweller(level, victim, spawnPosition)) {
                    return true;
                }

                // Only valid positions that then fail in spawnDweller count here. If no spot is
                // valid, all 120 columns get scanned.
                if (++failedPathChecks >= MAX_PATH_CHECKS_PER_ROLL) {
                    return false;
                }
            }
        }

        return false;
    }

    private boolean isValidSpawnPosition(ServerLevel level, BlockPos position) {
        if (!level.m_46805_(position)) {
            return false;
        }

        if (!level.m_6857_().m_61937_(position)) {
            return false;
        }

        if (level.m_45527_(position)) {
            return false;
        }

        BlockPos floorPosition = position.m_7495_();
        BlockState floor = level.m_8055_(floorPosition);

        // The floor block needs a non-empty collision shape to stand on.
        if (floor.m_60812_(level, floorPosition).m_83281_()) {
            return false;
        }

        // Requires three blocks of open space without fluid above the floor.
        for (int height = 0; height < 3; height++) {
            BlockPos checkPosition = position.m_6630_(height);
            BlockState state = level.m_8055_(checkPosition);

            if (!state.m_60812_(level, checkPosition).m_83281_()) {
                return false;
            }

            if (!state.m_60819_().m_76178_()) {
                return false;
            }
        }

        return true;
    }

    private boolean spawnDweller(ServerLevel level, ServerPlayer victim, BlockPos position) {
        // Because this is checked first, when it is false every valid position counts as a failed
        // path check.
        if (!CompatibilityRegistry.shouldSpawnBuiltInDweller()) {
            return false;
        }

        CaveDwellerEntity dweller = ModEntities.CAVE_DWELLER.get().m_20615_(level);

        if (dweller == null) {
            return false;
        }

        // Centres the dweller on the block and gives it a random yaw.
        dweller.m_7678_(
                position.m_123341_() + 0.5D,
                position.m_123342_(),
                position.m_123343_() + 0.5D,
                level.m_213780_().m_188501_() * 360.0F,
                0.0F
        );

        if (!level.m_45786_(dweller) || !dweller.m_6914_(level)) {
            dweller.m_146870_();
            return false;
        }

        dweller.m_6518_(level, level.m_6436_(position), MobSpawnType.TRIGGERED, null, null);
        dweller.m_6853_(true);

        // Only spawn where the dweller can find a path to the player.
        Path routeToPlayer = dweller.createTunnelAwarePath(victim);
        if (routeToPlayer == null || !routeToPlayer.m_77403_()) {
            dweller.m_146870_();
            return false;
        }

        dweller.m_21530_();
        dweller.markAsNaturalEncounter();

        if (!level.m_7967_(dweller)) {
            return false;
        }

        dweller.playWorldEncounterSound(ModSounds.DWELLER_SPAWN.get(), 8.0F, 1.0F);
        return true;
    }

    @SubscribeEvent
    public void onServerStopped(ServerStoppedEvent event) {
        timers.clear();
    }

    /**
     * Counts down to the next allowed spawn roll. tick stops at zero, so isFinished stays true
     * until reset is called.
     */
    private static class EncounterTimer {
        private int ticksRemaining;

        private EncounterTimer(RandomSource random) {
            reset(random);
        }

        private void tick() {
            if (ticksRemaining > 0) {
                ticksRemaining--;
            }
        }

        private boolean isFinished() {
            return ticksRemaining <= 0;
        }

        private void reset(RandomSource random) {
            if (CompatibilityConfig.isDebugFastSpawnsEnabled()) {
                // Debug mode waits 400 to 600 ticks and never takes the long cooldown.
                ticksRemaining = TEST_MIN_DELAY + random.m_188503_(TEST_MAX_DELAY - TEST_MIN_DELAY + 1);
                return;
            }

            if (random.m_188500_() <= LONG_COOLDOWN_CHANCE) {
                ticksRemaining = LONG_COOLDOWN;
                return;
            }

            // This gives a wait of 6000 to 12000 ticks.
            ticksRemaining = NORMAL_MIN_DELAY + random.m_188503_(NORMAL_MAX_DELAY - NORMAL_MIN_DELAY + 1);
        }
    }
}
