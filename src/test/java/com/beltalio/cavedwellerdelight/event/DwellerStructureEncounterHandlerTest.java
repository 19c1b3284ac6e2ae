/*
 * Builds a floor with a trigger marker under a standing player, ticks the server, then checks
 * whether a stalking cave dweller appears and which marker blocks turn back into the floor block.
 * JUnit makes a new instance of the class per test, so each test gets its own server and level.
 * The server is stopped after each test. All markers are placed before the first tick, so the
 * first encounter check already sees them.
 */
package com.beltalio.cavedwellerdelight.event;

import static com.beltalio.cavedwellerdelight.event.CaveDwellerEncounterSpawnerTest.FLOOR;
import static com.beltalio.cavedwellerdelight.event.CaveDwellerEncounterSpawnerTest.dwellers;
import static com.beltalio.cavedwellerdelight.event.CaveDwellerEncounterSpawnerTest.fill;
import static com.beltalio.cavedwellerdelight.event.CaveDwellerEncounterSpawnerTest.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Structure encounters: a deepslate floor at y 10 with a trigger marker in it under the player. */
class DwellerStructureEncounterHandlerTest {
    /**
     * The trigger sits in the floor layer itself, directly below the player, who stands at x 0.5,
     * z 0.5.
     */
    private static final BlockPos TRIGGER = new BlockPos(0, FLOOR, 0);

    private final MinecraftServer server = new MinecraftServer(42L);
    private final ServerLevel level = server.m_129783_();

    @BeforeAll
    static void load() {
        StandInLauncher.load(Dist.CLIENT);
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    /**
     * Fills a layer 101 blocks by 41 (x -50 to 50, z -20 to 20) with the floor block, overwrites
     * its centre with the trigger, and stands the player one block above it.
     */
    private ServerPlayer floorWithTrigger() {
        fill(level, -50, FLOOR, -20, 50, FLOOR, 20, Blocks.f_152550_.m_49966_());
        place(TRIGGER, ModBlocks.DWELLER_TRIGGER_MARKER.get());
        return player(level, 0.5, FLOOR + 1, 0.5, 0.0F);
    }

    private void place(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    @Test
    void steppingOnATriggerSpawnsAStalkerAtTheFarthestMarkerAndUsesUpTheMarkers() {
        ServerPlayer player = floorWithTrigger();
        // Distances from the trigger: near is 5, far is sqrt(15² + 3²) ≈ 15.3 and outOfRange is
        // 45. The test expects far to win and outOfRange to be ignored, so the search reach lies
        // between about 15.3 and 45.
        BlockPos near = new BlockPos(5, FLOOR, 0);
        BlockPos far = new BlockPos(-15, FLOOR, 3);
        BlockPos outOfRange = new BlockPos(45, FLOOR, 0);
        // This second trigger is one block below the floor layer, and the encounter must still use
        // it up.
        BlockPos otherTrigger = new BlockPos(2, FLOOR - 1, 2);
        place(near, ModBlocks.DWELLER_SPAWN_MARKER.get());
        place(far, ModBlocks.DWELLER_SPAWN_MARKER.get());
        place(outOfRange, ModBlocks.DWELLER_SPAWN_MARKER.get());
        place(otherTrigger, ModBlocks.DWELLER_TRIGGER_MARKER.get());

        tick(1);
        assertEquals(List.of(), dwellers(level), "the check runs on even player ticks");
        tick(1);

        List<CaveDwellerEntity> spawned = dwellers(level);
        assertEquals(1, spawned.size());
        CaveDwellerEntity dweller = spawned.get(0);
        // The values -14.5 and 3.5 are the centre of the far marker's block, and the height is one
        // block above the floor.
        assertEquals(-14.5, dweller.m_20185_());
        assertEquals(FLOOR + 1, dweller.m_20186_());
        assertEquals(3.5, dweller.m_20189_());
        // The expected angle runs from the dweller to the player: dx = 0.5 + 14.5 = 15 and dz =
        // 0.5 - 3.5 = -3. atan2(-3, 15) ≈ -11.31 degrees, and minus 90 that gives about -101.31.
        assertEquals((float) Math.toDegrees(Math.atan2(0.5 - 3.5, 0.5 + 14.5)) - 90.0F, dweller.m_146908_(), 1.0E-4F);
        assertTrue(dweller.isStalking());
        assertSame(player, dweller.m_5448_());
        // Both triggers and both used spawn markers become the floor block again, while the marker
        // 45 blocks away keeps its block.
        for (BlockPos used : List.of(near, far, TRIGGER, otherTrigger)) {
            assertSame(Blocks.f_152550_, level.m_8055_(used).m_60734_(), used.toString());
        }
        assertSame(ModBlocks.DWELLER_SPAWN_MARKER.get(), level.m_8055_(outOfRange).m_60734_());
    }

    @Test
    void noEncounterWithoutASpawnMarkerOrForASpectator() {
        ServerPlayer player = floorWithTrigger();
        // With only a trigger present, four ticks spawn nothing and the trigger stays in place, so
        // it is still live for the second half.
        tick(4);
        assertEquals(List.of(), dwellers(level));
        assertSame(ModBlocks.DWELLER_TRIGGER_MARKER.get(), level.m_8055_(TRIGGER).m_60734_());

        place(new BlockPos(-15, FLOOR, 3), ModBlocks.DWELLER_SPAWN_MARKER.get());
        // The trigger is unused and a spawn marker now exists, so only spectator mode keeps this
        // second run from spawning.
        player.m_143403_(GameType.SPECTATOR);
        tick(4);
        assertEquals(List.of(), dwellers(level));
    }
}
