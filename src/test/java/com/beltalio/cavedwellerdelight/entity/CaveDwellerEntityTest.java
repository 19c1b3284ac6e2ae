/*
 * Drives CaveDwellerEntity through whole behaviours in a server level advanced one tick at a time:
 * freezing under a distant gaze, stalking, chasing, breaking a door, hunting prey, staggering,
 * dropping from a ladder, despawning and dying. Each test gets a fresh server and a stone floor at
 * y 0 from world(), places dwellers and players with the helpers, ticks, and checks the entity's
 * getters, sound packets sent to a player, and the sounds and entity events the level records.
 * behaviour() and the trace in the first test print the phase every 20 ticks so a timing failure
 * shows where the sequence stalled.
 */
package com.beltalio.cavedwellerdelight.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerLungeGoal;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModSounds;

import java.util.function.BooleanSupplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Cave Dweller's AI (job 6) in a level ticked by the stand-in server, on a stone floor at y = 0. */
class CaveDwellerEntityTest {
    /**
     * Recreated before each test, so no entity or block carries over between tests.
     */
    private MinecraftServer server;
    private ServerLevel level;

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    @BeforeEach
    void world() {
        server = new MinecraftServer(7L);
        level = server.m_129783_();
        // The floor spans x -40 to 40 and z -8 to 8; entities placed at y 1 stand on it.
        fill(-40, 0, -8, 40, 0, 8, Blocks.f_50069_.m_49966_());
    }

    private void fill(int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        // Both corners are inclusive: fill(4, 1, 0, 4, 2, 0) sets two blocks, which the door test
        // relies on.
        for (BlockPos pos : BlockPos.m_121976_(x0, y0, z0, x1, y1, z1)) {
            level.m_46597_(pos, state);
        }
    }

    private CaveDwellerEntity dweller(double x, double y, double z) {
        CaveDwellerEntity dweller = ModEntities.CAVE_DWELLER.get().m_20615_(level);
        // Position, yaw and pitch are set before the entity is added to the level.
        dweller.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(dweller);
        return dweller;
    }

    /** A player standing at the spot facing the yaw (90 faces west, -90 east). */
    private ServerPlayer player(double x, double y, double z, float yaw) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, y, z, yaw, 0.0F);
        // Marks the player as on the ground; criticalHit clears this flag only for the length of
        // its own hit.
        player.m_6853_(true);
        level.m_7967_(player);
        return player;
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    /** Ticks until the condition holds, at most the given number of ticks; returns the ticks taken. */
    private int tickUntil(BooleanSupplier condition, int limit) {
        int ticks = 0;
        while (!condition.getAsBoolean()) {
            // The condition is tested before each tick, so 0 comes back when it already holds;
            // with limit 60 the assertion fails once 60 ticks have run without it.
            assertTrue(ticks++ < limit, "condition not reached in " + limit + " ticks");
            server.tick();
        }
        return ticks;
    }

    private static boolean sentTo(ServerPlayer player, SoundEvent sound) {
        // Looks only at packets sent to this one player, comparing each sound packet's sound with
        // the event by identity.
        return player.f_8906_.sent().stream()
                .anyMatch(packet -> packet instanceof ClientboundSoundPacket soundPacket && soundPacket.getSound().m_203334_() == sound);
    }

    private boolean played(SoundEvent sound) {
        // Unlike sentTo, this sees every sound played in the level, whoever hears it.
        return level.sounds.stream().anyMatch(played -> played.sound() == sound);
    }

    private static String behaviour(CaveDwellerEntity dweller) {
        // Checked in priority order, so a dweller that reports both chasing and watched shows as
        // CHASING.
        return dweller.isChasing() ? "CHASING" : dweller.isBeingWatched() ? "BEING_WATCHED"
                : dweller.isStalking() ? "STALKING" : "WANDERING";
    }

    /** The host's attack lands on the dweller. */
    private static void hit(CaveDwellerEntity dweller, ServerPlayer player, String message) {
        // Health is compared before and after so a hit that is blocked or ignored fails with the
        // caller's message.
        float health = dweller.m_21223_();
        player.m_5706_(dweller);
        assertTrue(dweller.m_21223_() < health, message);
    }

    /** A critical hit as the host's attack lands it: falling, off the ground, attack recharged. */
    private static void criticalHit(CaveDwellerEntity dweller, ServerPlayer player) {
        // Fall distance and the cleared ground flag are both reset afterwards so the next plain
        // hit is not critical.
        player.f_19789_ = 1.0F;
        player.m_6853_(false);
        hit(dweller, player, "a critical hit lands");
        player.m_6853_(true);
        player.f_19789_ = 0.0F;
    }

    @Test
    void noticesAPlayerLookingAtItStaresStalksChasesAndHits() {
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        // The player is 24 blocks east, beyond the 12-block range, and faces west with its eyes
        // turned to the dweller's eyes.
        ServerPlayer player = player(24.5, 1.0, 0.5, 90.0F);
        player.m_9107_(EntityAnchorArgument.Anchor.EYES, dweller, EntityAnchorArgument.Anchor.EYES);

        // A single tick is enough to target the player, apply both effects and send the spotted
        // sound to that player.
        ticks(1);
        assertSame(player, dweller.m_5448_());
        assertEquals(10, player.m_21124_(MobEffects.f_19597_).m_19557_() + 1);
        assertEquals(4, player.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_216964_));
        assertTrue(sentTo(player, ModSounds.DWELLER_SPOTTED.get()));
        assertTrue(dweller.isBeingWatched(), "a player beyond 12 blocks looking at it freezes it");

        StringBuilder trace = new StringBuilder();
        // Runs until the player first takes damage, at most 400 ticks, logging a line every 20
        // ticks and at the hit.
        for (int tick = 1; ; tick++) {
            boolean hit = player.m_21223_() < player.m_21233_();
            if (tick % 20 == 0 || hit) {
                trace.append(String.format("tick %3d  %-13s chase state %d  distance %5.2f%s%n", tick, behaviour(dweller),
                        dweller.getChaseState(), Math.sqrt(dweller.m_20280_(player)), hit ? "  first hit" : ""));
            }
            if (hit) {
                break;
            }
            // After 80 ticks still frozen at x 0.5, the player turns east to yaw -90, away from
            // the dweller, which ends the watch.
            if (tick == 80) {
                assertTrue(dweller.isBeingWatched());
                assertEquals(0.5, dweller.m_20185_(), 1.0E-6);
                player.m_146922_(-90.0F);
            }
            // The failure message carries the trace, so the last phase reached is visible.
            assertTrue(tick < 400, "no hit in 400 ticks:\n" + trace);
            ticks(1);
        }
        System.out.print(trace);
        assertTrue(sentTo(player, ModSounds.DWELLER_STALK.get()), "looking away lets it stalk");
        assertTrue(played(ModSounds.DWELLER_CHASE.get()));
        assertTrue(dweller.isChasing());
        // The loop stops at the first drop in health, so this is a single attack.
        assertEquals(10.0F, player.m_21223_(), 1.0E-4F, "one hit of its attack damage");
    }

    @Test
    void aCloseLookChasesAtOnceAndAHitFromAfarEndsTheWatch() {
        // The close pair is 8 blocks apart and the far pair 31 (10.5 minus -20.5); rows at z -4.5
        // and 4.5 keep them separate.
        CaveDwellerEntity close = dweller(0.5, 1.0, -4.5);
        ServerPlayer near = player(8.5, 1.0, -4.5, 90.0F);
        near.m_9107_(EntityAnchorArgument.Anchor.EYES, close, EntityAnchorArgument.Anchor.EYES);
        CaveDwellerEntity watched = dweller(-20.5, 1.0, 4.5);
        ServerPlayer far = player(10.5, 1.0, 4.5, 90.0F);
        far.m_9107_(EntityAnchorArgument.Anchor.EYES, watched, EntityAnchorArgument.Anchor.EYES);

        ticks(1);
        assertTrue(close.isChasing(), "within 12 blocks it is never watched");
        assertTrue(watched.isBeingWatched());
        assertEquals(0, watched.getChaseState());

        ticks(5);
        // Damage from the watching player ends the watch at once and starts a chase, though chase
        // state was 0 while watched.
        assertTrue(watched.m_6469_(new DamageSource(far, far), 1.0F));
        assertTrue(watched.isChasing());
        assertFalse(watched.isBeingWatched());
        assertTrue(played(ModSounds.DWELLER_CHASE.get()));
    }

    @Test
    void breaksAClosedWoodenDoorBetweenItAndItsTarget() {
        // A stone wall across x 4 from y 1 to 3, with a two-block door at z 0 replacing part of
        // it, separates the dweller from the player at x 9.5.
        fill(4, 1, -8, 4, 3, 8, Blocks.f_50069_.m_49966_());
        BlockPos door = new BlockPos(4, 1, 0);
        fill(4, 1, 0, 4, 2, 0, Blocks.f_50154_.m_49966_());
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        ServerPlayer player = player(9.5, 1.0, 0.5, 90.0F);
        ticks(5);
        // The hit makes the player the target, so the door lies in the path of the chase.
        dweller.m_6469_(new DamageSource(player, player), 1.0F);

        // Done once both door blocks are air; the level must then hold no crack entries.
        tickUntil(() -> level.m_8055_(door).m_60795_() && level.m_8055_(door.m_7494_()).m_60795_(), 200);
        assertTrue(played(SoundEvents.f_12599_), "the strike");
        assertTrue(played(SoundEvents.f_12601_), "the break");
        assertTrue(level.cracks.isEmpty());
        assertTrue(dweller.isChasing());
    }

    @Test
    void huntsAConfiguredPreyMobToItsDeath() {
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        // No player is present, so only the villager's prey entry can draw the chase.
        Villager villager = new Villager(EntityType.f_20492_, level);
        villager.m_7678_(8.5, 1.0, 0.5, 0.0F, 0.0F);
        level.m_7967_(villager);

        tickUntil(dweller::isChasing, 40);
        assertSame(villager, dweller.m_5448_());
        // Chasing prey uses chase state 2, the same state a stagger returns to.
        assertEquals(2, dweller.getChaseState());

        tickUntil(() -> !villager.m_6084_(), 200);
        // One tick after the villager dies the dweller has dropped its target and is wandering.
        ticks(1);
        assertTrue(dweller.isWandering());
        assertNull(dweller.m_5448_());
    }

    @Test
    void threeCriticalHitsStaggerItButPlainHitsDoNot() {
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        // The player is 35 blocks away facing east, away from the dweller, so gaze plays no part.
        ServerPlayer player = player(35.5, 1.0, 0.5, -90.0F);
        ticks(5);

        criticalHit(dweller, player);
        // 11 ticks between hits; the plain hit neither counts toward the stagger nor resets it,
        // since the third critical still staggers.
        ticks(11);
        hit(dweller, player, "a hit on the ground is no critical");
        ticks(11);
        criticalHit(dweller, player);
        ticks(11);
        assertFalse(dweller.isStaggered());
        criticalHit(dweller, player);

        assertTrue(dweller.isStaggered());
        // A stagger is chase state 4.
        assertEquals(4, dweller.getChaseState());
        assertTrue(played(ModSounds.DWELLER_STAGGER.get()));
        double x = dweller.m_20185_();
        // 79 ticks still in place within 0.05, then the 80th returns it to chase state 2 with the
        // second chase sound, pinning the stagger at 80 ticks.
        ticks(79);
        assertEquals(x, dweller.m_20185_(), 0.05, "it holds still while staggered");
        ticks(1);
        assertEquals(2, dweller.getChaseState());
        assertTrue(played(ModSounds.DWELLER_CHASE_2.get()));
    }

    @Test
    void anAbandonedNaturalEncounterDespawnsOnceUnseenThoughPersistent() {
        // The outer box at y 1 to 2 is hollowed, leaving a one-block ring wall around a 13 by 13
        // room.
        fill(-7, 1, -7, 7, 2, 7, Blocks.f_50069_.m_49966_());
        fill(-6, 1, -6, 6, 2, 6, Blocks.f_50016_.m_49966_());
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        // Made persistent, then flagged as a natural encounter; the flag lets it despawn while
        // persistence stays set.
        dweller.m_21530_();
        dweller.markAsNaturalEncounter();
        ServerPlayer player = player(5.5, 1.0, 0.5, -90.0F);
        // The watcher stands outside the room; after looking at the dweller it turns 45 degrees
        // yet still counts as looking its way.
        ServerPlayer watcher = player(-40.5, 10.0, 30.5, 0.0F);
        watcher.m_9107_(EntityAnchorArgument.Anchor.EYES, dweller, EntityAnchorArgument.Anchor.EYES);
        watcher.m_146922_(watcher.m_146908_() + 45.0F);
        tickUntil(dweller::isChasing, 5);

        // Switching to creative makes the dweller quit: the quit sound is sent to that player and
        // it drops its target.
        player.m_143403_(GameType.CREATIVE);
        ticks(1);
        assertTrue(sentTo(player, ModSounds.DWELLER_QUIT.get()));
        assertTrue(dweller.isWandering());
        assertNull(dweller.m_5448_());

        // 650 ticks pass without despawn while watched; turning the watcher 180 degrees more lets
        // it go on the next tick.
        ticks(650);
        assertFalse(dweller.m_213877_(), "a player looking its way keeps it");
        watcher.m_146922_(watcher.m_146908_() + 180.0F);
        ticks(1);
        assertTrue(dweller.m_213877_());
        assertTrue(dweller.m_21532_());
    }

    @Test
    void aLadderDropEndsWhenItLandsBelowWhereItStarted() {
        // Stone from x -3 to 0 up to y 5 forms a ledge, and a ladder column at x 1 faces east down
        // to the floor.
        fill(-3, 1, -2, 0, 5, 2, Blocks.f_50069_.m_49966_());
        fill(1, 1, 0, 1, 5, 0, Blocks.f_50155_.m_49966_().m_61124_(LadderBlock.f_54337_, Direction.EAST));
        CaveDwellerEntity dweller = dweller(0.5, 6.0, 0.5);
        ServerPlayer player = player(6.5, 1.0, 0.5, 90.0F);
        // Forces a chase in state 2 directly, so the drop begins on the first tick.
        dweller.beginChase(player);
        dweller.setChaseState(2);

        ticks(1);
        assertTrue(dweller.isDroppingFromLadder());
        int dropTicks = tickUntil(() -> !dweller.isDroppingFromLadder(), 60);
        // Under 39 ticks means landing ended the drop, not its 40-tick limit.
        assertTrue(dropTicks < 39, "ended on landing after " + dropTicks + " ticks, not at the 40-tick limit");
        assertEquals(1.0, dweller.m_20186_(), 1.0E-6);
        assertTrue(dweller.m_20096_());
    }

    @Test
    void theLungeGoalIsRegisteredExactlyWhenEnabled() throws ReflectiveOperationException {
        // The private static flag is read by reflection so the assertion holds whichever way it is
        // set.
        var flag = CaveDwellerEntity.class.getDeclaredField("ENABLE_LUNGE");
        flag.setAccessible(true);
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        assertEquals(flag.getBoolean(null),
                dweller.f_21345_.goals().stream().anyMatch(CaveDwellerLungeGoal.class::isInstance));
    }

    @Test
    void diesWithItsSoundThenThudsAndIsRemoved() {
        CaveDwellerEntity dweller = dweller(0.5, 1.0, 0.5);
        ServerPlayer player = player(20.5, 1.0, 0.5, 90.0F);
        // 200 damage kills outright from full health.
        assertTrue(dweller.m_6469_(new DamageSource(player, player), 200.0F));
        assertTrue(dweller.m_21224_());
        assertTrue(played(ModSounds.DWELLER_DEATH.get()));

        // The thud plays on the 28th tick after death and removal comes on the 40th, with an
        // entity event of id 60 recorded for it.
        ticks(27);
        assertFalse(played(ModSounds.FLOOR_THUD.get()));
        ticks(1);
        assertTrue(played(ModSounds.FLOOR_THUD.get()));
        ticks(11);
        assertFalse(dweller.m_213877_());
        ticks(1);
        assertTrue(dweller.m_213877_());
        assertTrue(level.entityEvents.stream().anyMatch(event -> event.entity() == dweller && event.id() == 60));
    }
}
