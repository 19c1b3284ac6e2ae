/*
 * Decides when a dweller that is wandering or on an ambient prey hunt first notices a player, and
 * passes that player on to its stalking behaviour. At most once every 5 ticks, m_8036_ gathers
 * valid players in a box around the dweller, keeps those that pass shouldNotice, and stores the
 * nearest in selectedPlayer. m_8056_ then reads that field, calls beginStalking and clears it, so
 * it depends on a successful m_8036_ call coming first.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class CaveDwellerNoticePlayerGoal extends Goal {
    private static final double NOTICE_RANGE = 60.0D;
    /**
     * Inside 12 blocks a player is noticed on the m_21574_ sensing check alone, whether or not
     * they are looking at the dweller.
     */
    private static final double CLOSE_RANGE_SQR = 12.0D * 12.0D;

    // Past this distance, the dweller can still notice a player, but only when the player
    // is looking at it, and only on an occasional random roll.
    private static final double GUARANTEED_LOOK_RANGE_SQR = 40.0D * 40.0D;
    private static final double MAX_DISTANT_LOOK_RANGE_SQR = 70.0D * 70.0D;
    private static final int DISTANT_NOTICE_CHANCE = 12;
    /**
     * A distant roll happens at most once per 40 ticks and passes only when the roll over
     * DISTANT_NOTICE_CHANCE returns 0.
     */
    private static final int DISTANT_ROLL_INTERVAL = 40;

    private final CaveDwellerEntity dweller;

    private Player selectedPlayer;
    private int nextScanTick;
    /**
     * One timer is shared by every player in a scan, so the first distant player to reach the roll
     * uses it up and the others wait out the interval.
     */
    private int nextDistantNoticeRollTick;

    public CaveDwellerNoticePlayerGoal(CaveDwellerEntity dweller) {
        this.dweller = dweller;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        boolean availableForPlayerEncounter = dweller.isWandering() || dweller.isAmbientPreyHunt();
        if (!availableForPlayerEncounter || dweller.m_21224_() || dweller.isStaggered()) {
            return false;
        }

        if (!dweller.canNoticePlayers()) {
            return false;
        }

        if (dweller.f_19797_ < nextScanTick) {
            return false;
        }

        // This is set before scanning, so a scan that finds nobody still waits 5 ticks.
        nextScanTick = dweller.f_19797_ + 5;

        List<Player> players = dweller.m_9236_().m_6443_(
                Player.class,
                dweller.m_20191_().m_82400_(NOTICE_RANGE),
                CaveDwellerEntity::isValidPlayer
        );

        // The filter runs shouldNotice on each candidate, so a distant candidate can use up the
        // shared roll even when a nearer player is picked.
        selectedPlayer = players.stream()
                .filter(this::shouldNotice)
                .min(Comparator.comparingDouble(dweller::m_20280_))
                .orElse(null);

        return selectedPlayer != null;
    }

    private boolean shouldNotice(Player player) {
        double distanceSqr = dweller.m_20280_(player);

        if (distanceSqr <= CLOSE_RANGE_SQR && dweller.m_21574_().m_148306_(player)) {
            return true;
        }

        if (!dweller.isPlayerLookingAtMe(player, true)) {
            return false;
        }

        // Example: a looking player at 30 blocks (900) is noticed at once, one at 50 blocks (2500)
        // needs the roll, and one past 70 blocks (4900) is never noticed.
        if (distanceSqr <= GUARANTEED_LOOK_RANGE_SQR) {
            return true;
        }

        if (distanceSqr > MAX_DISTANT_LOOK_RANGE_SQR) {
            return false;
        }

        if (dweller.f_19797_ < nextDistantNoticeRollTick) {
            return false;
        }

        // The timer is advanced before rolling, so a failed roll also blocks distant rolls for the
        // next 40 ticks.
        nextDistantNoticeRollTick = dweller.f_19797_ + DISTANT_ROLL_INTERVAL;

        return dweller.m_217043_().m_188503_(DISTANT_NOTICE_CHANCE) == 0;
    }

    @Override
    public void m_8056_() {
        if (selectedPlayer == null) {
            return;
        }

        dweller.beginStalking(selectedPlayer);
        selectedPlayer = null;
    }
}
