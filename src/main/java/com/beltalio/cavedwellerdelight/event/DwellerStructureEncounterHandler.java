/*
 * Starts hand-placed dweller encounters when a player stands on or beside a trigger marker block.
 * Every second tick, outside peaceful difficulty, it checks server players that pass m_6084_ and
 * fail m_5833_ against the blocks at and below their feet. The first trigger found anchors a
 * search for spawn markers within 40 blocks horizontally and 16 vertically. A dweller is spawned
 * above the spawn marker farthest from the player, turned toward the trigger, and set to stalk
 * that player. Only after a successful spawn are all spawn and trigger markers in range replaced
 * with Blocks.f_152550_, so a setup fires once.
 */
package com.beltalio.cavedwellerdelight.event;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModEntities;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DwellerStructureEncounterHandler {
    /**
     * Checks run on ticks where the player's tick count is even.
     */
    private static final int CHECK_INTERVAL = 2;
    private static final int HORIZONTAL_MARKER_RANGE = 40;
    private static final int VERTICAL_MARKER_RANGE = 16;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!(event.player instanceof ServerPlayer player)) {
            return;
        }

        if (!player.m_6084_() || player.m_5833_() || player.f_19797_ % CHECK_INTERVAL != 0) {
            return;
        }

        ServerLevel level = (ServerLevel) player.m_9236_();

        if (level.m_46791_() == Difficulty.PEACEFUL) {
            return;
        }

        BlockPos triggerPosition = findTouchedTrigger(level, player);

        if (triggerPosition != null) {
            activateEncounter(level, player, triggerPosition);
        }
    }

    private BlockPos findTouchedTrigger(ServerLevel level, ServerPlayer player) {
        BlockPos feet = BlockPos.m_274561_(
                player.m_20185_(),
                player.m_20191_().f_82289_,
                player.m_20189_()
        );

        // Covers a 3 by 3 area around the feet block, from the feet layer down two layers, 27
        // blocks in all. The first match in iteration order wins.
        for (BlockPos position : BlockPos.m_121940_(
                feet.m_7918_(-1, -2, -1),
                feet.m_7918_(1, 0, 1)
        )) {
            BlockState state = level.m_8055_(position);

            if (state.m_60713_(ModBlocks.DWELLER_TRIGGER_MARKER.get())) {
                return position.m_7949_();
            }
        }

        return null;
    }

    private void activateEncounter(
            ServerLevel level,
            ServerPlayer player,
            BlockPos triggerPosition
    ) {
        List<BlockPos> spawnMarkers = findMarkers(
                level,
                triggerPosition,
                ModBlocks.DWELLER_SPAWN_MARKER.get()
        );

        if (spawnMarkers.isEmpty()) {
            return;
        }

        // Picks the marker with the largest squared distance from the player to its block centre.
        // For example, a marker 30 blocks away beats one 10 blocks away.
        BlockPos chosenMarker = spawnMarkers.stream()
                .max(Comparator.comparingDouble(marker -> player.m_20275_(
                        marker.m_123341_() + 0.5,
                        marker.m_123342_() + 0.5,
                        marker.m_123343_() + 0.5
                )))
                .orElse(null);

        if (chosenMarker == null) {
            return;
        }

        boolean spawned = spawnDweller(
                level,
                player,
                chosenMarker,
                triggerPosition
        );

        // On failure every marker stays in place, so the next even tick retries if the player is
        // still on the trigger.
        if (!spawned) {
            return;
        }

        // Replace every spawn and trigger marker in range once the encounter has started.
        List<BlockPos> triggerMarkers = findMarkers(
                level,
                triggerPosition,
                ModBlocks.DWELLER_TRIGGER_MARKER.get()
        );

        for (BlockPos position : spawnMarkers) {
            level.m_46597_(position, Blocks.f_152550_.m_49966_());
        }

        for (BlockPos position : triggerMarkers) {
            level.m_46597_(position, Blocks.f_152550_.m_49966_());
        }
    }

    private boolean spawnDweller(
            ServerLevel level,
            ServerPlayer player,
            BlockPos markerPosition,
            BlockPos triggerPosition
    ) {
        // The dweller goes at m_7494_ of the marker, centred horizontally on that block.
        BlockPos spawnPosition = markerPosition.m_7494_();

        CaveDwellerEntity dweller =
                ModEntities.CAVE_DWELLER.get().m_20615_(level);

        if (dweller == null) {
            return false;
        }

        double spawnX = spawnPosition.m_123341_() + 0.5;
        double spawnY = spawnPosition.m_123342_();
        double spawnZ = spawnPosition.m_123343_() + 0.5;

        double triggerX = triggerPosition.m_123341_() + 0.5;
        double triggerZ = triggerPosition.m_123343_() + 0.5;

        // atan2 of the z and x offsets gives the direction to the trigger, and subtracting 90
        // turns it into this yaw. A trigger straight along +z gives 90 minus 90, yaw 0, and one
        // along +x gives yaw -90.
        float facingTrigger = (float) (
                Math.toDegrees(
                        Math.atan2(
                                triggerZ - spawnZ,
                                triggerX - spawnX
                        )
                ) - 90.0D
        );

        dweller.m_7678_(
                spawnX,
                spawnY,
                spawnZ,
                facingTrigger,
                0.0F
        );

        // Only m_45786_ gates placement here; there is no m_6914_ or path check as in the natural
        // spawner.
        if (!level.m_45786_(dweller)) {
            dweller.m_146870_();
            return false;
        }

        dweller.m_6518_(
                level,
                level.m_6436_(spawnPosition),
                MobSpawnType.TRIGGERED,
                null,
                null
        );
        dweller.m_21530_();
        dweller.markAsNaturalEncounter();

        dweller.facePositionImmediately(triggerX, triggerZ);

        if (!level.m_7967_(dweller)) {
            dweller.m_146870_();
            return false;
        }

        dweller.beginStalking(player);
        // The same facing is set again after beginStalking, so that call is not the last one to
        // change it.
        dweller.facePositionImmediately(triggerX, triggerZ);

        return true;
    }

    private List<BlockPos> findMarkers(
            ServerLevel level,
            BlockPos origin,
            Block markerBlock
    ) {
        List<BlockPos> markers = new ArrayList<>();

        BlockPos minimum = origin.m_7918_(
                -HORIZONTAL_MARKER_RANGE,
                -VERTICAL_MARKER_RANGE,
                -HORIZONTAL_MARKER_RANGE
        );

        BlockPos maximum = origin.m_7918_(
                HORIZONTAL_MARKER_RANGE,
                VERTICAL_MARKER_RANGE,
                HORIZONTAL_MARKER_RANGE
        );

        // Walks every position in an 81 by 33 by 81 box, 216,513 in all. It keeps those inside the
        // 40-block horizontal circle (dx*dx + dz*dz at most 1600) that pass m_46805_, and a
        // successful activation runs this twice.
        for (BlockPos position : BlockPos.m_121940_(minimum, maximum)) {
            int differenceX = position.m_123341_() - origin.m_123341_();
            int differenceZ = position.m_123343_() - origin.m_123343_();

            if (
                    differenceX * differenceX + differenceZ * differenceZ
                            > HORIZONTAL_MARKER_RANGE * HORIZONTAL_MARKER_RANGE
            ) {
                continue;
            }

            if (!level.m_46805_(position)) {
                continue;
            }

            if (level.m_8055_(position).m_60713_(markerBlock)) {
                markers.add(position.m_7949_());
            }
        }

        return markers;
    }
}
