/*
 * Overrides the movement step of a MoveControl for CaveDwellerEntity, picking one branch per call
 * from the dweller's state flags in a fixed priority: staggered or m_21224_, watched, ladder drop,
 * tunnel entry, ladder mantling, then normal movement followed by wall-climb steering. Most
 * branches stop the navigator, zero the four float inputs and write motion straight through
 * m_20334_. The superclass step runs only off a ladder, or when a ladder drop finishes. The method
 * reads the climb lock and drop target coordinates from the entity and calls back into it to
 * advance ladder drop and ladder exit state. m_24991_ keeps the current rotation while the dweller
 * is watched, staggered, attacking, breaking a barrier or climbing.
 */
package com.beltalio.cavedwellerdelight.entity.control;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class CaveDwellerMoveControl extends MoveControl {

    /**
     * Kept as CaveDwellerEntity so its state queries need no cast.
     */
    private final CaveDwellerEntity dweller;

    public CaveDwellerMoveControl(CaveDwellerEntity dweller) {
        super(dweller);
        this.dweller = dweller;
    }

    @Override
    public void m_8126_() {
        // Stagger and m_21224_ come before every other branch: navigation stops, inputs are
        // zeroed, and only the f_82480_ component of the current motion is kept.
        if (this.dweller.isStaggered() || this.dweller.m_21224_()) {
            this.dweller.m_21573_().m_26573_();
            this.dweller.m_7910_(0.0F);
            this.dweller.m_21570_(0.0F);
            this.dweller.m_21567_(0.0F);
            this.dweller.m_21564_(0.0F);

            Vec3 movement = this.dweller.m_20184_();
            this.dweller.m_20334_(0.0D, movement.f_82480_, 0.0D);
            return;
        }

        // Being watched freezes the dweller the same way as a stagger, and the superclass step is
        // skipped so no new move is issued.
        if (this.dweller.isBeingWatched()) {
            this.dweller.m_21573_().m_26573_();
            this.dweller.m_7910_(0.0F);
            this.dweller.m_21570_(0.0F);
            this.dweller.m_21567_(0.0F);
            this.dweller.m_21564_(0.0F);

            Vec3 movement = this.dweller.m_20184_();
            this.dweller.m_20334_(0.0D, movement.f_82480_, 0.0D);
            return;
        }

        // The drop ends once the drop column is reached, or once the dweller has descended and
        // m_20096_ is true; finishLadderDrop runs before the superclass step so normal movement
        // resumes in the same call.
        if (this.dweller.isDroppingFromLadder()) {
            boolean reachedDropColumn = this.dweller.hasReachedTargetWhileDropping();
            boolean reachedGroundAfterDrop = this.dweller.hasDescendedFromLadder() && this.dweller.m_20096_();
            if (reachedDropColumn || reachedGroundAfterDrop) {
                this.dweller.finishLadderDrop();
                super.m_8126_();
                return;
            }

            this.dweller.m_21573_().m_26573_();
            this.dweller.m_7910_(0.0F);
            this.dweller.m_21570_(0.0F);
            this.dweller.m_21567_(0.0F);
            this.dweller.m_21564_(0.0F);

            double differenceX = this.dweller.getLadderDropX() - this.dweller.m_20185_();
            double differenceZ = this.dweller.getLadderDropZ() - this.dweller.m_20189_();
            double horizontalDistanceSquared = differenceX * differenceX + differenceZ * differenceZ;
            // 0.0025 is 0.05 squared, so the dweller slides toward the column until it is within
            // 0.05 horizontally; each axis is clamped to ±0.1, e.g. differences of 0.3 and 0.06
            // move 0.1 and 0.06 this call.
            if (horizontalDistanceSquared > 0.0025D) {
                this.dweller.m_20242_(true);
                double correctionX = Math.max(-0.1D, Math.min(0.1D, differenceX));
                double correctionZ = Math.max(-0.1D, Math.min(0.1D, differenceZ));
                this.dweller.m_20334_(correctionX, 0.0D, correctionZ);
            } else {
                // Once in range, the position snaps onto the column and vertical speed becomes at
                // least 0.35 downward: Math.min keeps a faster fall, so -0.5 stays -0.5 while -0.1
                // becomes -0.35.
                this.dweller.m_6034_(
                        this.dweller.getLadderDropX(),
                        this.dweller.m_20186_(),
                        this.dweller.getLadderDropZ()
                );
                this.dweller.m_20242_(false);
                double downwardSpeed = Math.min(this.dweller.m_20184_().f_82480_, -0.35D);
                this.dweller.m_20334_(0.0D, downwardSpeed, 0.0D);
            }

            // f_19789_ is reset on every drop call, and tickLadderDrop runs only after the motion
            // for this call has been written.
            this.dweller.f_19789_ = 0.0F;
            this.dweller.tickLadderDrop();
            return;
        }

        // While tunnel entry controls motion, this method writes nothing and skips the superclass
        // step.
        if (this.dweller.isTunnelEntryControllingMotion()) {
            return;
        }

        if (this.dweller.isClimbingLadder() && this.dweller.isClimbMantling()) {
            this.dweller.tickLadderExitMovement();
            return;
        }

        // On a ladder the superclass step is skipped, so the climb code below is the only motion
        // source; off a ladder the normal step runs first and wall climbing may then write motion
        // over it.
        if (!this.dweller.isClimbingLadder()) {
            super.m_8126_();
        }

        if (!this.dweller.isClimbingWall()) {
            return;
        }

        // Climb steering needs a living target; without one the method returns after the normal
        // step, or after nothing when on a ladder.
        LivingEntity target = this.dweller.m_5448_();
        if (target == null || !target.m_6084_()) {
            return;
        }

        this.dweller.m_21573_().m_26573_();
        this.dweller.m_20242_(true);
        this.dweller.m_7910_(0.0F);
        this.dweller.m_21570_(0.0F);
        this.dweller.m_21567_(0.0F);
        this.dweller.m_21564_(0.0F);

        Vec3 direction = this.dweller.getClimbDirection();
        boolean touchingWall = this.dweller.isClimbingLadder() || this.dweller.hasWallBesideBody();
        double motionX;
        double motionZ;
        double verticalMotion;
        // Ladder climb pulls toward the lock point, clamped to ±0.16 per axis, and lifts 0.10 only
        // when both offsets are within 0.015, so the dweller centres before it rises; an X offset
        // of 0.02 gives zero lift.
        if (this.dweller.isClimbingLadder() && !this.dweller.isClimbMantling()) {
            this.dweller.m_6862_(false);
            double correctionDifferenceX = this.dweller.getClimbLockX() - this.dweller.m_20185_();
            double correctionDifferenceZ = this.dweller.getClimbLockZ() - this.dweller.m_20189_();
            motionX = Math.max(-0.16D, Math.min(0.16D, correctionDifferenceX));
            motionZ = Math.max(-0.16D, Math.min(0.16D, correctionDifferenceZ));

            boolean nearClimbLine = Math.abs(correctionDifferenceX) <= 0.015D
                    && Math.abs(correctionDifferenceZ) <= 0.015D;
            verticalMotion = nearClimbLine ? 0.10D : 0.0D;
        } else if (this.dweller.isClimbMantling()) {
            // Mantling reverses the climb direction on a ladder; with a landing surface the
            // dweller moves forward at 0.07 and sinks at -0.08, otherwise it moves forward and
            // rises at 0.16.
            Vec3 mantleDirection = this.dweller.isClimbingLadder()
                    ? direction.m_82490_(-1.0D)
                    : direction;
            boolean finalClimbApproach = this.dweller.hasClimbLandingSurface();

            if (finalClimbApproach) {
                this.dweller.m_20242_(false);
                motionX = mantleDirection.f_82479_ * 0.07D;
                motionZ = mantleDirection.f_82481_ * 0.07D;
                verticalMotion = -0.08D;
            } else {
                this.dweller.m_20242_(true);
                motionX = mantleDirection.f_82479_ * 0.16D;
                motionZ = mantleDirection.f_82481_ * 0.16D;
                verticalMotion = 0.16D;
            }
        } else if (this.dweller.isAligningWithTunnelEntrance()) {
            // Tunnel alignment pulls toward the lock point by up to 0.12 per axis, adds only a
            // 0.01 nudge along the climb direction, and gives no vertical motion.
            double tunnelCorrectionX = Math.max(-0.12D, Math.min(0.12D, this.dweller.getClimbLockX() - this.dweller.m_20185_()));
            double tunnelCorrectionZ = Math.max(-0.12D, Math.min(0.12D, this.dweller.getClimbLockZ() - this.dweller.m_20189_()));
            motionX = tunnelCorrectionX + direction.f_82479_ * 0.01D;
            motionZ = tunnelCorrectionZ + direction.f_82481_ * 0.01D;
            verticalMotion = 0.0D;
        } else if (touchingWall) {
            // The correction limit and push along the climb direction are 0.16 and 0.005 on a
            // ladder but 0.08 and 0.015 on a wall; lift is 0.10 either way.
            double correctionLimit = this.dweller.isClimbingLadder() ? 0.16D : 0.08D;
            double pushIntoWall = this.dweller.isClimbingLadder() ? 0.005D : 0.015D;
            double wallCorrectionX = Math.max(-correctionLimit,
                    Math.min(correctionLimit, this.dweller.getClimbLockX() - this.dweller.m_20185_()));
            double wallCorrectionZ = Math.max(-correctionLimit,
                    Math.min(correctionLimit, this.dweller.getClimbLockZ() - this.dweller.m_20189_()));
            motionX = wallCorrectionX + direction.f_82479_ * pushIntoWall;
            motionZ = wallCorrectionZ + direction.f_82481_ * pushIntoWall;
            verticalMotion = 0.10D;
        } else {
            // With no wall beside the body, the dweller moves along the climb direction at 0.12
            // and still lifts at 0.10.
            motionX = direction.f_82479_ * 0.12D;
            motionZ = direction.f_82481_ * 0.12D;
            verticalMotion = 0.10D;
        }

        this.dweller.m_20334_(motionX, verticalMotion, motionZ);
        this.dweller.f_19789_ = 0.0F;
    }

    @Override
    protected float m_24991_(float currentRotation, float targetRotation, float maxTurn) {
        // Returning currentRotation leaves the angle unchanged in these states, so the superclass
        // cannot turn the dweller while other code controls its facing.
        if (this.dweller.isBeingWatched()
                || this.dweller.isStaggered()
                || this.dweller.isAttacking()
                || this.dweller.isBreakingBarrier()
                || this.dweller.isClimbingWall()) {
            return currentRotation;
        }

        return super.m_24991_(currentRotation, targetRotation, maxTurn);
    }
}
