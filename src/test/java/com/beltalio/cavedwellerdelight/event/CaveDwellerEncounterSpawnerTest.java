/*
 * Checks natural Cave Dweller spawning by ticking whole servers with fast spawns on: where a
 * dweller appears around a player in a corridor cave and how long it takes, which setups give
 * none, the five-per-level cap, peaceful difficulty, and that a new server starts the wait afresh.
 * The fast-spawn config is written before all tests and deleted after them, so other test classes
 * see the defaults again. Each test gets a server with seed 42 from the field initialisers,
 * stopped after the test; the static helpers take a level or server so tests can build and tick
 * further servers of their own.
 */
package com.beltalio.cavedwellerdelight.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.config.CompatibilityConfig;
import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModSounds;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Natural encounters in a stand-in server: a corridor cave of deepslate, floor at y 10 and ceiling at y 14,
 * running from z -45 to z 3, with the player at its south end facing south (yaw 0), so the corridor lies
 * behind it.
 */
class CaveDwellerEncounterSpawnerTest {
    /**
     * Most setups use this floor; a dweller must stand at FLOOR + 1.
     */
    static final int FLOOR = 10;
    // The timer alone takes 400 to 600 ticks with fast spawns; a roll then succeeds at 0.25 a tick.
    private static final int ENOUGH_TICKS = 800;
    /**
     * The same file CompatibilityConfigTest works on.
     */
    private static final Path CONFIG = FMLPaths.CONFIGDIR.get().resolve("cave_dweller_delight.json");

    private final MinecraftServer server = new MinecraftServer(42L);
    private final ServerLevel level = server.m_129783_();

    @BeforeAll
    static void loadWithFastSpawns() throws IOException {
        StandInLauncher.load(Dist.CLIENT);
        Files.createDirectories(CONFIG.getParent());
        // Only this key is given; the load fills in every other key with its default.
        Files.writeString(CONFIG, "{\"debug_fast_spawns\": true}");
        CompatibilityConfig.load();
    }

    @AfterAll
    static void restoreDefaultConfig() throws IOException {
        // Deleting and reloading writes the default file back.
        Files.delete(CONFIG);
        CompatibilityConfig.load();
    }

    @AfterEach
    void stopServer() {
        // Only the field server; tests that make their own servers stop them themselves.
        server.stop();
    }

    static void fill(Level level, int x0, int y0, int z0, int x1, int y1, int z1, BlockState state) {
        for (BlockPos pos : BlockPos.m_121976_(x0, y0, z0, x1, y1, z1)) {
            level.m_46597_(pos, state);
        }
    }

    static ServerPlayer player(ServerLevel level, double x, double y, double z, float yaw) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, y, z, yaw, 0.0F);
        level.m_7967_(player);
        return player;
    }

    static List<CaveDwellerEntity> dwellers(Level level) {
        // The box spans x and z from -1000 to 1000 and y from -64 to 320, covering every position
        // the tests use; the predicate accepts every dweller.
        return level.m_6443_(CaveDwellerEntity.class, new AABB(-1000, -64, -1000, 1000, 320, 1000), dweller -> true);
    }

    /** Ticks until a dweller is in the level (it has not ticked yet then); the tick count, or -1. */
    static int tickUntilDweller(MinecraftServer server, Level level, int limit) {
        // Counting from 1 returns the number of ticks run; -1 means limit ticks passed with no
        // dweller.
        for (int tick = 1; tick <= limit; tick++) {
            server.tick();
            if (!dwellers(level).isEmpty()) {
                return tick;
            }
        }
        return -1;
    }

    private static ServerPlayer cave(ServerLevel level, int floor) {
        BlockState deepslate = Blocks.f_152550_.m_49966_();
        // Floor and ceiling slabs 7 blocks wide from z -45 to 3 leave three air blocks between
        // them; sides and ends stay open.
        fill(level, -3, floor, -45, 3, floor, 3, deepslate);
        fill(level, -3, floor + 4, -45, 3, floor + 4, 3, deepslate);
        // Facing yaw 0, south, the player has the corridor behind it toward -z.
        return player(level, 0.5, floor + 1, 0.5, 0.0F);
    }

    @Test
    void aDwellerAppearsBehindAnUndergroundPlayer() {
        ServerPlayer player = cave(level, FLOOR);

        int ticks = tickUntilDweller(server, level, ENOUGH_TICKS);

        // 400 is the timer's lower bound with fast spawns.
        assertTrue(ticks >= 400, "spawned after " + ticks + " ticks");
        CaveDwellerEntity dweller = dwellers(level).get(0);
        double dx = dweller.m_20185_() - player.m_20185_();
        double dz = dweller.m_20189_() - player.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Behind a player facing +z is -z, within 60 degrees either side (a block of rounding allowed).
        assertTrue(dz < 0 && Math.abs(dx) <= -dz * Math.tan(Math.toRadians(60)) + 1, "dx " + dx + ", dz " + dz);
        // The spawn lies 23 to 41.5 blocks away, within the corridor that ends at z -45.
        assertTrue(distance >= 23 && distance <= 41.5, "distance " + distance);
        assertEquals(FLOOR + 1, dweller.m_20186_());
        // Natural spawns come out persistent.
        assertTrue(dweller.m_21532_());
        // The last sound recorded must be the spawn sound, played at the dweller's z.
        Level.Sound sound = level.sounds.get(level.sounds.size() - 1);
        assertSame(ModSounds.DWELLER_SPAWN.get(), sound.sound());
        assertEquals(dweller.m_20189_(), sound.z());
        System.out.printf("Natural dweller at dx %.1f, dz %.1f (%.1f blocks) from the player at yaw %.0f, after %d ticks%n",
                dx, dz, distance, player.m_146908_(), ticks);
    }

    @Test
    void noSpawnWithSkyAboveAboveY40WithoutAPathOrOutsideTheOverworld() {
        // Builds a level key named the_nether under the dimension registry for the last setup.
        ResourceKey<Level> nether = ResourceKey.m_135785_(
                ResourceKey.m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_nether"));
        // Four setups, each run in its own server for ENOUGH_TICKS: a ceiling block opened above
        // the player, a cave with its floor at y 40, the corridor sealed behind the player, and a
        // cave only in the nether level.
        List<Consumer<MinecraftServer>> setups = List.of(
                s -> {
                    cave(s.m_129783_(), FLOOR);
                    // Opens the single ceiling block straight above the player.
                    s.m_129783_().m_46597_(new BlockPos(0, FLOOR + 4, 0), Blocks.f_50016_.m_49966_());
                },
                s -> cave(s.m_129783_(), 40),
                s -> {
                    cave(s.m_129783_(), FLOOR);
                    // Fills the corridor's whole cross-section at z -1 from FLOOR + 1 to FLOOR +
                    // 3, cutting the player off from the space behind.
                    fill(s.m_129783_(), -3, FLOOR + 1, -1, 3, FLOOR + 3, -1, Blocks.f_152550_.m_49966_());
                },
                s -> cave(s.addLevel(nether), FLOOR));
        for (Consumer<MinecraftServer> setup : setups) {
            MinecraftServer run = new MinecraftServer(42L);
            setup.accept(run);
            for (int tick = 0; tick < ENOUGH_TICKS; tick++) {
                run.tick();
            }
            run.stop();
            // Every level of the run is checked, so a spawn in any dimension fails.
            for (ServerLevel each : run.m_129785_()) {
                assertEquals(List.of(), dwellers(each));
            }
        }
    }

    @Test
    void fiveDwellersAnywhereInTheLevelAreTheCap() {
        cave(level, FLOOR);
        // A platform at x 300 to 310, far from the player, holds five dwellers 2 blocks apart; the
        // count stays 5, so the cap covers the whole level.
        fill(level, 300, FLOOR, 0, 310, FLOOR, 10, Blocks.f_152550_.m_49966_());
        for (int i = 0; i < 5; i++) {
            CaveDwellerEntity far = ModEntities.CAVE_DWELLER.get().m_20615_(level);
            far.m_7678_(301.5 + 2 * i, FLOOR + 1, 5.5, 0.0F, 0.0F);
            level.m_7967_(far);
        }

        for (int tick = 0; tick < ENOUGH_TICKS; tick++) {
            server.tick();
        }

        assertEquals(5, dwellers(level).size());
    }

    @Test
    void peacefulStopsBothEncounters() {
        cave(level, FLOOR);
        // A trigger marker under the player and a spawn marker 20 blocks back in the corridor
        // floor; peaceful must stop both these and the timed encounter.
        level.m_46597_(new BlockPos(0, FLOOR, 0), ModBlocks.DWELLER_TRIGGER_MARKER.get().m_49966_());
        level.m_46597_(new BlockPos(0, FLOOR, -20), ModBlocks.DWELLER_SPAWN_MARKER.get().m_49966_());
        level.setDifficulty(Difficulty.PEACEFUL);

        assertEquals(-1, tickUntilDweller(server, level, ENOUGH_TICKS));
    }

    @Test
    void stoppingTheServerStartsTheWaitAfresh() {
        cave(level, FLOOR);
        // 390 ticks is just under the 400-tick minimum, so no dweller appears before the stop.
        for (int tick = 0; tick < 390; tick++) {
            server.tick();
        }
        server.stop();

        MinecraftServer next = new MinecraftServer(7L);
        cave(next.m_129783_(), FLOOR);
        // A different seed and a fresh level must still wait at least 400 ticks, so progress is
        // not carried over in shared state.
        int ticks = tickUntilDweller(next, next.m_129783_(), ENOUGH_TICKS);

        assertTrue(ticks >= 400, "spawned after " + ticks + " ticks");
    }
}
