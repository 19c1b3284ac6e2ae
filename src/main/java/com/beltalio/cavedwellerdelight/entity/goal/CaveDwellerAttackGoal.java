/*
 * Melee goal for CaveDwellerEntity that plays one timed swing per activation. It may start only
 * when chase state is 2, the target is alive, m_20280_ to it is at most 9.0, m_21574_ accepts it
 * and the cooldown tick has passed; starting sets chase state 3. Each tick it looks at and paths
 * toward the target and deals m_7327_ at most once from tick 10. Stopping sets a 6-tick cooldown
 * and puts chase state back to 2, or to 0 when the target is gone.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class CaveDwellerAttackGoal extends Goal {

    /**
     * Swing timeline in ticks: a hit is tried from tick 10, the swing ends once attackTicks
     * reaches 14, and the next start waits 6 ticks after the stop.
     */
    private static final int ATTACK_HIT_TICK = 10;
    private static final int ATTACK_DURATION_TICKS = 14;
    private static final int ATTACK_COOLDOWN_TICKS = 6;

    private final CaveDwellerEntity dweller;

    private int attackTicks;
    /**
     * Compared against f_19797_; it starts at 0, so the first attack has no delay.
     */
    private int nextAttackTick;
    private boolean damageDealt;

    public CaveDwellerAttackGoal(CaveDwellerEntity dweller) {
        this.dweller = dweller;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.dweller.isApproachingLadder()) {
            return false;
        }

        if (this.dweller.isEnteringElevatedTunnel()) {
            return false;
        }

        if (this.dweller.f_19797_ < this.nextAttackTick) {
            return false;
        }

        LivingEntity target = this.dweller.m_5448_();

        return target != null
                && target.m_6084_()
                && !this.dweller.m_21224_()
                && !this.dweller.isStaggered()
                && !this.dweller.isLunging()
                && !this.dweller.isClimbingWall()
                && this.dweller.getChaseState() == 2
                && this.dweller.m_20280_(target) <= 9.0D
                && this.dweller.m_21574_().m_148306_(target);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (this.dweller.isApproachingLadder()) {
            return false;
        }

        if (this.dweller.isEnteringElevatedTunnel()) {
            return false;
        }

        LivingEntity target = this.dweller.m_5448_();

        // Continuing drops the range, chase-state and m_21574_ checks, so once started the swing
        // plays out its 14 ticks even if the target moves away; only the hit itself is range
        // checked.
        return target != null
                && target.m_6084_()
                && !this.dweller.m_21224_()
                && !this.dweller.isStaggered()
                && !this.dweller.isClimbingWall()
                && !this.dweller.isLunging()
                && this.attackTicks < ATTACK_DURATION_TICKS;
    }

    @Override
    public void m_8056_() {
        this.attackTicks = 0;
        this.damageDealt = false;

        this.dweller.setChaseState(3);
    }

    @Override
    public void m_8037_() {
        // attackTicks is not advanced here, but m_8045_ ends the goal on these same conditions.
        if (this.dweller.isStaggered() || this.dweller.m_21224_()) {
            this.dweller.m_21573_().m_26573_();
            this.dweller.m_7910_(0.0F);
            this.dweller.m_20334_(0.0D, this.dweller.m_20184_().f_82480_, 0.0D);
            return;
        }

        LivingEntity target = this.dweller.m_5448_();

        if (target == null || !target.m_6084_()) {
            this.dweller.m_21573_().m_26573_();
            return;
        }

        this.dweller.m_21563_().m_24960_(target, 180.0F, 180.0F);
        this.dweller.m_21573_().m_5624_(target, 1.6D);

        this.attackTicks++;

        // damageDealt limits each swing to one hit; if the target is out of reach at tick 10, the
        // check repeats each tick up to 14, so a target back in reach at tick 12 is still hit.
        if (!this.damageDealt
                && this.attackTicks >= ATTACK_HIT_TICK
                && this.dweller.m_20280_(target) <= 9.0D
                && this.dweller.m_21574_().m_148306_(target)) {
            this.dweller.m_7327_(target);
            this.damageDealt = true;
        }
    }

    @Override
    public void m_8041_() {
        this.dweller.m_21573_().m_26573_();

        this.attackTicks = 0;
        this.damageDealt = false;
        // The cooldown counts from the stop, so swings are at least 14 plus 6 ticks apart.
        this.nextAttackTick = this.dweller.f_19797_ + ATTACK_COOLDOWN_TICKS;

        // Chase state is left alone when the dweller is staggered or m_21224_.
        if (!this.dweller.m_21224_() && !this.dweller.isStaggered()) {
            LivingEntity target = this.dweller.m_5448_();
            this.dweller.setChaseState(target != null && target.m_6084_()
                    ? 2
                    : 0);
        }
    }
}
