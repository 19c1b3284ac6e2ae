/*
 * Goal that lets a chasing CaveDwellerEntity break a block standing between it and its target.
 * m_8036_ sweeps a box from the dweller's bounds toward the target and stores the nearest block
 * accepted by isClosedBreakableBarrier. It does so only when chase state is 2, the target is
 * valid, the dweller is not climbing, lunging or leaving a ladder, and the f_46132_ game rule is
 * on. While running it holds the dweller still, faces the block, sends one crack stage per tick
 * and tries the break from tick 10. A failed break sets a 20-tick retry delay, and m_8041_ clears
 * cracks, the breaking flag and all per-run state.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class CaveDwellerBreakBarrierGoal extends Goal {

    /**
     * Cracks build up to tick 10, when the break is tried, and the goal ends after 14 ticks; 16.0
     * bounds the m_20238_ value to the block centre.
     */
    private static final int BARRIER_HIT_TICK = 10;
    private static final int ANIMATION_DURATION = 14;
    private static final double MAX_BARRIER_DISTANCE_SQR = 16.0D;
    private static final int FAILED_RETRY_TICKS = 20;

    private final CaveDwellerEntity dweller;

    private BlockPos barrierPosition;
    private int breakingTicks;
    /**
     * -1 means no stage has been sent yet, so the first tick always sends stage 0.
     */
    private int previousCrackStage = -1;
    private boolean barrierBroken;
    /**
     * An f_19797_ value before which m_8036_ refuses to start; set only after a failed break.
     */
    private int retryAfterTick;

    public CaveDwellerBreakBarrierGoal(CaveDwellerEntity dweller) {
        this.dweller = dweller;

        this.m_7021_(EnumSet.of(
                Goal.Flag.MOVE,
                Goal.Flag.LOOK
        ));
    }

    @Override
    public boolean m_8036_() {
        if (this.dweller.isApproachingLadder()) {
            return false;
        }

        if (this.dweller.f_19797_ < this.retryAfterTick) {
            return false;
        }

        if (!this.dweller.isChasing()) {
            return false;
        }

        if (this.dweller.getChaseState() != 2) {
            return false;
        }

        if (!this.dweller.hasValidCombatTarget()) {
            return false;
        }

        if (this.dweller.m_21224_() || this.dweller.isStaggered()) {
            return false;
        }

        if (this.dweller.isLunging()) {
            return false;
        }

        if (this.dweller.isClimbingWall()) {
            return false;
        }

        if (this.dweller.isDroppingFromLadder() || this.dweller.isLeavingLadder()) {
            return false;
        }

        Level level = this.dweller.m_9236_();

        // The game rule is checked before the block search so a disabled rule costs no scan.
        if (!level.m_46469_().m_46207_(GameRules.f_46132_)) {
            return false;
        }

        BlockPos foundBarrier = findBlockingBarrier();

        if (foundBarrier == null) {
            return false;
        }

        // The chosen position must also pass ForgeHooks.canEntityDestroy, or nothing is stored and
        // the goal does not start.
        if (!ForgeHooks.canEntityDestroy(level, foundBarrier, this.dweller)) {
            return false;
        }

        this.barrierPosition = foundBarrier;
        return true;
    }

    @Override
    public boolean m_8045_() {
        if (this.dweller.isApproachingLadder()) {
            return false;
        }

        if (!this.dweller.isChasing()) {
            return false;
        }

        if (!this.dweller.hasValidCombatTarget()) {
            return false;
        }

        if (this.dweller.m_21224_() || this.dweller.isStaggered()) {
            return false;
        }

        if (this.dweller.isClimbingWall()) {
            return false;
        }

        if (this.dweller.isLunging()) {
            return false;
        }

        if (this.dweller.isDroppingFromLadder() || this.dweller.isLeavingLadder()) {
            return false;
        }

        if (this.barrierPosition == null) {
            return false;
        }

        // At 14 the goal ends; a failed break jumps breakingTicks straight here to end it at once.
        if (this.breakingTicks >= ANIMATION_DURATION) {
            return false;
        }

        // The goal also ends if m_20238_ to the block centre grows past 16.0.
        double distanceSqr = this.dweller.m_20238_(Vec3.m_82512_(this.barrierPosition));
        return distanceSqr <= MAX_BARRIER_DISTANCE_SQR;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        this.breakingTicks = 0;
        this.previousCrackStage = -1;
        this.barrierBroken = false;

        this.dweller.m_21573_().m_26573_();
        // This flag also makes CaveDwellerMoveControl.m_24991_ keep the current rotation for the
        // whole run.
        this.dweller.setBreakingBarrier(true);

        faceBarrier();
    }

    @Override
    public void m_8037_() {
        // The stop is repeated every tick, so the dweller stays put and keeps only the f_82480_
        // part of its motion.
        this.dweller.m_21573_().m_26573_();
        this.dweller.m_7910_(0.0F);
        this.dweller.m_21564_(0.0F);
        this.dweller.m_21567_(0.0F);
        this.dweller.m_21570_(0.0F);

        Vec3 movement = this.dweller.m_20184_();
        this.dweller.m_20334_(0.0D, movement.f_82480_, 0.0D);

        faceBarrier();

        this.breakingTicks++;

        // breakingTicks keeps counting after the break, so the goal still runs until tick 14.
        if (this.barrierBroken || this.barrierPosition == null) {
            return;
        }

        BlockState state = this.dweller.m_9236_().m_8055_(this.barrierPosition);

        // If the block no longer passes the check, cracks are cleared and it counts as broken
        // without a break attempt.
        if (!this.isClosedBreakableBarrier(state)) {
            clearCracking();
            this.barrierBroken = true;
            return;
        }

        // Integer maths gives one stage per tick: (ticks - 1) * 10 / 10, capped at 9, so tick 1
        // sends 0 and tick 10 sends 9.
        int crackStage = Math.min(9, ((this.breakingTicks - 1) * 10) / BARRIER_HIT_TICK);

        // A stage is sent only when it changes, so m_6801_ is not called twice for one stage.
        if (crackStage != this.previousCrackStage) {
            this.dweller.m_9236_().m_6801_(
                    this.dweller.m_19879_(),
                    this.barrierPosition,
                    crackStage
            );

            this.previousCrackStage = crackStage;
        }

        // Played once at tick 5; pitch is 0.85 plus 0.15 times m_188501_.
        if (this.breakingTicks == 5) {
            this.dweller.m_5496_(
                    SoundEvents.f_12599_,
                    1.2F,
                    0.85F + this.dweller.m_217043_().m_188501_() * 0.15F
            );
        }

        // The break is tried from tick 10 on. On failure the retry is set 20 ticks ahead, cracks
        // are cleared and breakingTicks jumps to 14 so m_8045_ ends the goal.
        if (this.breakingTicks >= BARRIER_HIT_TICK) {
            this.barrierBroken = breakBarrier();

            if (!this.barrierBroken) {
                this.retryAfterTick = this.dweller.f_19797_ + FAILED_RETRY_TICKS;
                clearCracking();
                this.breakingTicks = ANIMATION_DURATION;
            }
        }
    }

    @Override
    public void m_8041_() {
        clearCracking();

        this.dweller.setBreakingBarrier(false);
        this.barrierPosition = null;
        this.breakingTicks = 0;
        this.previousCrackStage = -1;
        this.barrierBroken = false;
    }

    /**
     * Returns true when the block is no longer a barrier, whether it had already changed, was
     * destroyed by m_46953_, or fails the check afterwards. It returns false when the game rule is
     * off or the block is still a barrier.
     */
    private boolean breakBarrier() {
        if (this.barrierPosition == null) {
            return false;
        }

        Level level = this.dweller.m_9236_();
        BlockState state = level.m_8055_(this.barrierPosition);

        if (!this.isClosedBreakableBarrier(state)) {
            clearCracking();
            return true;
        }

        if (!level.m_46469_().m_46207_(GameRules.f_46132_)) {
            return false;
        }

        // Cracks are cleared before m_46953_, while barrierPosition still names the block.
        clearCracking();

        boolean destroyed = level.m_46953_(
                this.barrierPosition,
                false,
                this.dweller
        );

        if (destroyed) {
            this.dweller.m_5496_(
                    SoundEvents.f_12601_,
                    1.4F,
                    0.80F + this.dweller.m_217043_().m_188501_() * 0.15F
            );
        }

        return destroyed || !this.isClosedBreakableBarrier(level.m_8055_(this.barrierPosition));
    }

    /**
     * Yaw is the degrees of atan2(differenceZ, differenceX) minus 90, so differenceX 0 and
     * differenceZ 1 give 90 - 90 = 0. The same value goes to m_146922_ and five rotation fields so
     * they all agree, and the look control also aims at the centre.
     */
    private void faceBarrier() {
        if (this.barrierPosition == null) {
            return;
        }

        Vec3 centre = Vec3.m_82512_(this.barrierPosition);

        double differenceX = centre.f_82479_ - this.dweller.m_20185_();
        double differenceZ = centre.f_82481_ - this.dweller.m_20189_();

        float barrierYaw = (float) (
                Math.toDegrees(Math.atan2(differenceZ, differenceX)) - 90.0D
        );

        this.dweller.m_146922_(barrierYaw);
        this.dweller.f_19859_ = barrierYaw;
        this.dweller.f_20883_ = barrierYaw;
        this.dweller.f_20884_ = barrierYaw;
        this.dweller.f_20885_ = barrierYaw;
        this.dweller.f_20886_ = barrierYaw;

        this.dweller.m_21563_().m_24950_(
                centre.f_82479_,
                centre.f_82480_,
                centre.f_82481_,
                180.0F,
                180.0F
        );
    }

    private void clearCracking() {
        if (this.barrierPosition != null) {
            this.dweller.m_9236_().m_6801_(
                    this.dweller.m_19879_(),
                    this.barrierPosition,
                    -1
            );
        }
    }

    /**
     * Returns null when the target is missing or not alive, or when no block in the box qualifies.
     */
    private BlockPos findBlockingBarrier() {
        LivingEntity target = this.dweller.m_5448_();

        if (target == null || !target.m_6084_()) {
            return null;
        }

        Vec3 horizontalDirection = new Vec3(
                target.m_20185_() - this.dweller.m_20185_(),
                0.0D,
                target.m_20189_() - this.dweller.m_20189_()
        );

        // m_82541_ is applied only when m_82556_ exceeds 1.0E-4; otherwise Vec3.f_82478_ is used.
        if (horizontalDirection.m_82556_() > 1.0E-4D) {
            horizontalDirection = horizontalDirection.m_82541_();
        } else {
            horizontalDirection = Vec3.f_82478_;
        }

        // The height difference is clamped to ±1.25, so a target 2 blocks higher still gives 1.25.
        double verticalDirection = Mth.m_14008_(
                target.m_20186_() - this.dweller.m_20186_(),
                -1.25D,
                1.25D
        );

        // The box from m_20191_ goes through m_82363_ with 1.5 times the horizontal direction and
        // the clamped height, then through m_82400_ with 0.15.
        AABB searchArea = this.dweller.m_20191_()
                .m_82363_(
                        horizontalDirection.f_82479_ * 1.5D,
                        verticalDirection,
                        horizontalDirection.f_82481_ * 1.5D
                )
                .m_82400_(0.15D);

        BlockPos closestBarrier = null;
        double closestDistance = Double.MAX_VALUE;

        // Each block between the floored box corners is checked. It must pass
        // isClosedBreakableBarrier, have a shape from m_60812_ that is not m_83281_, and have that
        // shape's m_83215_, moved to the block, pass m_82381_ against the box.
        for (BlockPos position : BlockPos.m_121976_(
                Mth.m_14107_(searchArea.f_82288_),
                Mth.m_14107_(searchArea.f_82289_),
                Mth.m_14107_(searchArea.f_82290_),
                Mth.m_14107_(searchArea.f_82291_),
                Mth.m_14107_(searchArea.f_82292_),
                Mth.m_14107_(searchArea.f_82293_)
        )) {
            BlockState state = this.dweller.m_9236_().m_8055_(position);

            if (!this.isClosedBreakableBarrier(state)) {
                continue;
            }

            VoxelShape shape = state.m_60812_(this.dweller.m_9236_(), position);

            if (shape.m_83281_()) {
                continue;
            }

            AABB barrierBounds = shape.m_83215_().m_82386_(
                    position.m_123341_(),
                    position.m_123342_(),
                    position.m_123343_()
            );

            if (!barrierBounds.m_82381_(searchArea)) {
                continue;
            }

            double distance = position.m_203198_(
                    this.dweller.m_20185_(),
                    this.dweller.m_20188_(),
                    this.dweller.m_20189_()
            );

            // The lowest m_203198_ from the dweller's m_20185_, m_20188_, m_20189_ point wins; the
            // comparison is strict, so a tie keeps the earlier position.
            if (distance < closestDistance) {
                closestDistance = distance;
                closestBarrier = position.m_7949_();
            }
        }

        return closestBarrier;
    }

    /**
     * A state whose f_61446_ property is true is rejected first; states without that property skip
     * the test. Otherwise the block qualifies by either of the two block tags or by being a
     * FenceGateBlock.
     */
    private boolean isClosedBreakableBarrier(BlockState state) {
        if (state.m_61138_(BlockStateProperties.f_61446_)
                && state.m_61143_(BlockStateProperties.f_61446_)) {
            return false;
        }

        return state.m_204336_(BlockTags.f_13095_)
                || state.m_204336_(BlockTags.f_13102_)
                || state.m_60734_() instanceof FenceGateBlock;
    }
}
