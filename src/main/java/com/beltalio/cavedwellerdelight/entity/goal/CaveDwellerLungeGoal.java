/*
 * Leaps at the target when it backs out of a 20-block radius it was once inside, but is still
 * within 24 blocks. The phase field runs the leap: 1 is a 50-tick windup in place, 2 is a flight
 * at fixed horizontal speed, and 3 waits for landing, sets off an explosion and slows the mob for
 * 40 ticks. Phase 0 ends the goal through its continue check. Each phase is mirrored to the mob as
 * a lunge state, and stopping starts a 200-tick cooldown.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CaveDwellerLungeGoal extends Goal {

    // The lunge is armed once the target has been inside this radius.
    private static final double LUNGE_RADIUS_SQR = 20.0D * 20.0D;
    // Beyond this distance an armed lunge is cancelled.
    private static final double MAX_LUNGE_START_SQR = 24.0D * 24.0D;
    private static final float LANDING_EXPLOSION_POWER = 2.0F;
    private static final int WINDUP_TICKS = 50;
    private static final int MAX_FLIGHT_TICKS = 24;
    private static final int RECOVERY_TICKS = 40;
    private static final int LUNGE_COOLDOWN_TICKS = 200;
    private static final double LUNGE_SPEED = 1.0D;

    private final CaveDwellerEntity mob;
    /**
     * Arms the lunge; it fires only after the target has been inside the radius and then left it.
     */
    private boolean targetWasInsideLungeRadius;

    private boolean landingImpactTriggered;
    private int nextAllowedLungeTick;

    private int phase;
    private int phaseTicks;
    private Vec3 lungeDirection = Vec3.f_82478_;
    private boolean damageDealt;

    public CaveDwellerLungeGoal(CaveDwellerEntity mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK, Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        if (!mob.isChasing()) {
            targetWasInsideLungeRadius = false;
            return false;
        }
        LivingEntity target = mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            targetWasInsideLungeRadius = false;
            return false;
        }

        double distance = mob.m_20280_(target);
        // Example: a target at 15 blocks (squared 225, at most 400) arms the lunge. At 22 blocks
        // (484) it may fire; at 25 blocks (625) it disarms.
        if (distance <= LUNGE_RADIUS_SQR) {
            targetWasInsideLungeRadius = true;
            return false;
        }
        if (!targetWasInsideLungeRadius) {
            return false;
        }
        if (distance > MAX_LUNGE_START_SQR) {
            targetWasInsideLungeRadius = false;
            return false;
        }
        if (mob.f_19797_ < nextAllowedLungeTick) {
            return false;
        }
        if (Math.abs(target.m_20186_() - mob.m_20186_()) > 2.0D) {
            return false;
        }
        if (!mob.m_20096_()) {
            return false;
        }
        // The mob's sensing must report that it can see the target.
        if (!mob.m_21574_().m_148306_(target)) {
            return false;
        }
        // Only in full chase state 2, after the chase transition has finished.
        if (mob.getChaseState() != 2) {
            return false;
        }
        if (mob.m_21224_()
            || mob.isStaggered()
            || mob.isAttacking()
            || mob.isBreakingBarrier()
            || mob.isClimbingWall()
            || mob.isDroppingFromLadder()
            || mob.isLeavingLadder()
            || mob.isCrawlingThroughGap()
            || mob.isCrouchingThroughGap()) {
            return false;
        }

        // Disarmed so the next lunge needs the target to come inside the radius again.
        targetWasInsideLungeRadius = false;
        return true;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return phase != 0
            && target != null
            && target.m_6084_()
            && mob.isChasing()
            && !mob.m_21224_()
            && !mob.isStaggered()
            && !mob.isBreakingBarrier();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        phase = 1;
        phaseTicks = 0;
        damageDealt = false;
        landingImpactTriggered = false;
        lungeDirection = Vec3.f_82478_;


        mob.m_21573_().m_26573_();
        mob.setLungeState(1);
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            phase = 0;
            return;
        }

        // Each tick, navigation is cancelled and movement inputs are zeroed so nothing adds to the
        // scripted velocity.
        mob.m_21573_().m_26573_();
        mob.m_7910_(0.0F);
        mob.m_21570_(0.0F);
        mob.m_21567_(0.0F);
        mob.m_21564_(0.0F);

        if (phase == 1) {
            tickWindup(target);
        } else if (phase == 2) {
            tickFlight(target);
        } else if (phase == 3) {
            tickRecovery();
        }
    }

    private void tickWindup(LivingEntity target) {
        phaseTicks++;
        Vec3 velocity = mob.m_20184_();
        mob.m_20334_(0.0D, velocity.f_82480_, 0.0D);
        mob.faceTargetImmediately(target);

        // The sound plays once, at tick 25 of the windup.
        if (phaseTicks == WINDUP_TICKS / 2) {
            mob.m_5496_(SoundEvents.f_12363_, 1.2F, 1.15F);
        }
        if (phaseTicks >= WINDUP_TICKS) {
            beginFlight(target);
        }
    }

    /**
     * Sets a horizontal unit direction and an upward launch of 0.75 plus 0.05 per block of height
     * gap, clamped to 0.65 to 0.90. For example, a 2-block rise gives 0.85 and a 2-block drop
     * gives 0.65.
     */
    private void beginFlight(LivingEntity target) {
        Vec3 to = new Vec3(
            target.m_20185_() - mob.m_20185_(),
            0.0D,
            target.m_20189_() - mob.m_20189_()
        );
        // A target almost directly above or below gives no direction, so recovery starts without a
        // leap.
        if (to.m_82556_() < 1.0E-4D) {
            beginRecovery();
            return;
        }

        lungeDirection = to.m_82541_();
        double verticalDelta = target.m_20186_() - mob.m_20186_();
        double launchVelocityY = Mth.m_14008_(0.75D + verticalDelta * 0.05D, 0.65D, 0.90D);
        mob.m_20334_(lungeDirection.f_82479_ * LUNGE_SPEED, launchVelocityY, lungeDirection.f_82481_ * LUNGE_SPEED);
        mob.setLungeState(2);
        phase = 2;
        phaseTicks = 0;
    }

    private void tickFlight(LivingEntity target) {
        phaseTicks++;

        Vec3 velocity = mob.m_20184_();
        // Horizontal speed is restored each tick against drag, and fall distance is cleared so the
        // landing does no fall damage.
        mob.m_20334_(lungeDirection.f_82479_ * LUNGE_SPEED, velocity.f_82480_, lungeDirection.f_82481_ * LUNGE_SPEED);
        mob.f_19789_ = 0.0F;

        // Reaches one tick of travel ahead, grown by 0.3, so a fast pass still hits.
        AABB strikeBox = mob.m_20191_()
            .m_82363_(lungeDirection.f_82479_ * LUNGE_SPEED, 0.0D, lungeDirection.f_82481_ * LUNGE_SPEED)
            .m_82400_(0.30D);

        if (!damageDealt && strikeBox.m_82381_(target.m_20191_())) {
            mob.m_7327_(target);
            damageDealt = true;
            beginRecovery();
            return;
        }

        boolean struckObstacle = mob.f_19862_;
        // The first two ticks are ignored so the launch tick, still on the ground, does not end
        // the flight.
        boolean landedAfterStart = phaseTicks > 2 && mob.m_20096_();
        if (struckObstacle || landedAfterStart || phaseTicks >= MAX_FLIGHT_TICKS) {
            beginRecovery();
        }
    }

    private void beginRecovery() {
        phase = 3;
        phaseTicks = 0;
        mob.setLungeState(3);
    }

    /**
     * While airborne, horizontal speed decays by 0.75 each tick and the recovery count waits.
     * After touchdown the explosion fires once and 40 slowed ticks follow.
     */
    private void tickRecovery() {
        Vec3 velocity = mob.m_20184_();
        if (!mob.m_20096_()) {
            mob.m_20334_(velocity.f_82479_ * 0.75D, velocity.f_82480_, velocity.f_82481_ * 0.75D);
            mob.f_19789_ = 0.0F;
            return;
        }

        if (!landingImpactTriggered) {
            triggerLandingImpact();
            landingImpactTriggered = true;
        }

        phaseTicks++;
        mob.m_20334_(velocity.f_82479_ * 0.35D, velocity.f_82480_, velocity.f_82481_ * 0.35D);
        if (phaseTicks >= RECOVERY_TICKS) {
            phase = 0;
            mob.setLungeState(0);
        }
    }

    private void triggerLandingImpact() {
        // The landing explosion is only created on the server.
        if (mob.m_9236_().f_46443_) {
            return;
        }

        // The explosion uses block interaction NONE.
        mob.m_9236_().m_254849_(
            mob,
            mob.m_20185_(),
            mob.m_20186_() + 0.1D,
            mob.m_20189_(),
            LANDING_EXPLOSION_POWER,
            Level.ExplosionInteraction.NONE
        );

    }

    @Override
    public void m_8041_() {
        phase = 0;
        phaseTicks = 0;
        damageDealt = false;
        lungeDirection = Vec3.f_82478_;
        mob.setLungeState(0);
        mob.m_20242_(false);
        // The cooldown counts from when the goal stops, not from the launch.
        nextAllowedLungeTick = mob.f_19797_ + LUNGE_COOLDOWN_TICKS;
    }
}
