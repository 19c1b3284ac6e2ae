/*
 * Runs a dweller's encounter against its current player target while the dweller is stalking or
 * being watched. On start it marks the dweller as watched and keeps it frozen, facing the player,
 * for 60 ticks. After that it stays frozen while the player looks at it, and paths toward the
 * player at PRIMED_STALK_SPEED once they look away. After that first look-away, being looked at
 * again within 20 blocks starts a chase, and farther away it returns to the watched state. Coming
 * within 12 blocks starts a chase at any point, even during the opening stare.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CaveDwellerStalkGoal extends Goal {
    private static final double AUTOMATIC_CHASE_DISTANCE_SQR = 12.0D * 12.0D;

    private static final double SECOND_LOOK_CHASE_DISTANCE_SQR = 20.0D * 20.0D;

    private static final double PRIMED_STALK_SPEED = 1.25D;

    private static final int INTRODUCTION_STARE_TICKS = 60;

    private final CaveDwellerEntity dweller;

    private int introductionStareTicks;

    /**
     * This is set on the first tick the player is not looking. Until then, a returning gaze only
     * freezes the dweller again and never starts the chase.
     */
    private boolean playerLookedAwayAfterFirstStare;

    public CaveDwellerStalkGoal(CaveDwellerEntity dweller) {
        this.dweller = dweller;

        this.m_7021_(EnumSet.of(
                Flag.MOVE,
                Flag.LOOK
        ));
    }

    @Override
    public boolean m_8036_() {
        // The same test keeps the goal running, so dropping the target or leaving both states ends
        // it.
        return (dweller.isStalking() || dweller.isBeingWatched())
                && dweller.hasValidPlayerTarget()
                && !dweller.m_21224_();
    }

    @Override
    public boolean m_8045_() {
        return m_8036_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        // Both values are reset on each start, so every activation begins with a full 60-tick
        // stare and no look-away on record.
        introductionStareTicks = INTRODUCTION_STARE_TICKS;
        playerLookedAwayAfterFirstStare = false;

        if (!(dweller.m_5448_() instanceof Player player)) {
            return;
        }

        dweller.beginBeingWatched(player);
    }

    @Override
    public void m_8037_() {
        if (!(dweller.m_5448_() instanceof Player player)) {
            // With no player target there is nothing to stalk, so the whole encounter is ended,
            // not just this goal.
            dweller.stopEncounter();
            return;
        }

        double distanceSqr = dweller.m_20280_(player);

        // Near enough for the automatic chase.
        if (distanceSqr <= AUTOMATIC_CHASE_DISTANCE_SQR) {
            dweller.beginChase(player);
            return;
        }

        dweller.m_21563_().m_24960_(player, 180.0F, 180.0F);

        if (introductionStareTicks > 0) {
            // The distance check above runs first, so a player who closes to 12 blocks during the
            // stare still starts the chase.
            introductionStareTicks--;
            stopAndFacePlayer(player);
            return;
        }

        boolean playerLookingAtMe = dweller.isPlayerLookingAtMe(player, false);

        // While being watched, he stays still and faces the player for as long as the
        // player keeps looking at him.
        if (dweller.isBeingWatched()) {
            if (playerLookingAtMe) {
                stopAndFacePlayer(player);
                return;
            }

            dweller.resumeStalkingAfterWatch(player);
            playerLookedAwayAfterFirstStare = true;
            dweller.m_21573_().m_5624_(player, PRIMED_STALK_SPEED);
            return;
        }

        if (playerLookingAtMe) {
            // Once the player has looked away, looking back at him within range starts the chase.
            if (playerLookedAwayAfterFirstStare && distanceSqr <= SECOND_LOOK_CHASE_DISTANCE_SQR) {
                dweller.faceTargetImmediately(player);
                dweller.beginChase(player);
                return;
            }

            // Farther away, being looked at again puts him back into the watched state.
            dweller.beginBeingWatched(player);
            stopAndFacePlayer(player);
            return;
        }

        // This is reached only when the dweller is not watched and not being looked at, so the
        // look-away is also recorded here.
        playerLookedAwayAfterFirstStare = true;
        dweller.m_21573_().m_5624_(player, PRIMED_STALK_SPEED);
    }

    private void stopAndFacePlayer(Player player) {
        // Clears the current path and sets the move target to the dweller's own position at speed
        // 0. It then zeroes four more values and the first and third velocity components, keeping
        // movement.f_82480_ in the middle slot.
        dweller.m_21573_().m_26573_();
        dweller.m_21566_().m_6849_(dweller.m_20185_(), dweller.m_20186_(), dweller.m_20189_(), 0.0D);

        dweller.m_7910_(0.0F);
        dweller.m_21570_(0.0F);
        dweller.m_21567_(0.0F);
        dweller.m_21564_(0.0F);

        Vec3 movement = dweller.m_20184_();
        dweller.m_20334_(0.0D, movement.f_82480_, 0.0D);

        dweller.faceTargetImmediately(player);
        dweller.m_21563_().m_24960_(player, 180.0F, 180.0F);
    }
}
