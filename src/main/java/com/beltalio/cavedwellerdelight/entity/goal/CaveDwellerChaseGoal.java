/*
 * Each tick, moves the mob toward its combat target in one of two modes: a straight charge or a
 * path-following detour. Every OBSTACLE_CHECK_TICKS on the ground, a collision probe walks a copy
 * of the mob's box along the line to the target. A blocked short probe switches on routing, and a
 * full-length probe that stays clear over several checks switches it off again. Stagger, water and
 * the mob's special movement states take over before either mode runs and clear route state.
 * Grounded progress is tracked, and a long stall gives up the encounter.
 */
package com.beltalio.cavedwellerdelight.entity.goal;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ForgeHooks;

public class CaveDwellerChaseGoal extends Goal {

    private static final double CHASE_SPEED = 1.53D;
    private static final int GIVE_UP_TICKS = 120;
    private static final int MIN_REPATH_TICKS = 10;
    private static final int OBSTACLE_CHECK_TICKS = 2;
    /**
     * Checks run every 2 ticks, so three clear whole-route checks in a row are needed to leave
     * routing.
     */
    private static final int CLEAR_CONFIRMATION_TICKS = 6;
    /**
     * Probe boxes are shrunk and lifted by this amount so that surfaces they only touch do not
     * count as collisions.
     */
    private static final double CHASE_PROBE_EPS = 1.0E-4D;
    /**
     * Used both as the deepest drop one probe step may take and as the allowed height gap between
     * the probe's end and the target's feet.
     */
    private static final double MAX_DIRECT_DROP = 1.25D;

    private final CaveDwellerEntity mob;
    /**
     * True while the detour is followed; set and cleared only by the corridor checks in the tick
     * method.
     */
    private boolean routing;
    /**
     * The last path that navigation accepted; a failed repath leaves it in place.
     */
    private Path route;
    private LivingEntity routeTarget;
    /**
     * Where the target stood when a path was last requested; moving more than 2 blocks from here
     * triggers a repath.
     */
    private Vec3 plannedTargetPosition;
    /**
     * Counts down the state-1 windup before the tick method sets chase state 2.
     */
    private int transitionTicks;
    private int nextRepathTick;
    private int nextObstacleCheckTick;
    private int clearTicks;
    /**
     * Grounded ticks spent within 0.25 blocks of progressPosition; 20 forces a repath and
     * GIVE_UP_TICKS ends the encounter.
     */
    private int stalledTicks;
    private Vec3 progressPosition;

    public CaveDwellerChaseGoal(CaveDwellerEntity mob) {
        this.mob = mob;
        // Claiming MOVE and LOOK keeps other goals that need those flags from running alongside
        // this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return mob.isChasing() && mob.hasValidCombatTarget() && !mob.m_21224_();
    }

    @Override
    public boolean m_8045_() {
        // Keeps running under exactly the conditions that let it start.
        return m_8036_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8056_() {
        // A fresh chase spends 10 ticks in state 1 before state 2. A mob that is staggered or
        // already at state 2 or above skips this and keeps its current state.
        boolean alreadyEngaged = mob.getChaseState() >= 2;
        transitionTicks = mob.isStaggered() || alreadyEngaged ? 0 : 10;
        if (transitionTicks > 0) {
            mob.setChaseState(1);
        }
        // Zero forces a corridor check on the first grounded tick.
        nextObstacleCheckTick = 0;
        resetProgress();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        // Cleared every tick and set again only inside followDetour, so every early return leaves
        // it false.
        mob.setPursuitNeedsTraversal(false);
        if (mob.m_21224_()) {
            mob.m_21573_().m_26573_();
            return;
        }
        if (target == null || !target.m_6084_()) {
            mob.giveUpEncounter();
            return;
        }

        // Horizontal motion is zeroed but vertical velocity is kept, so the staggered mob still
        // falls.
        if (mob.isStaggered()) {
            mob.m_21573_().m_26573_();
            mob.m_7910_(0.0F);
            Vec3 velocity = mob.m_20184_();
            mob.m_20334_(0.0D, velocity.f_82480_, 0.0D);
            mob.faceTargetImmediately(target);
            resetProgress();
            return;
        }

        // Tunnel and ladder handling take over movement. Resetting the check tick makes the
        // corridor be judged again as soon as the chase resumes.
        if (mob.isEnteringElevatedTunnel() || mob.isApproachingLadder()) {
            route = null;
            routing = false;
            plannedTargetPosition = null;
            nextObstacleCheckTick = 0;
            mob.setFollowingPursuitRoute(false);
            resetProgress();
            return;
        }

        // Unlike the branch above, this keeps plannedTargetPosition and the check schedule.
        if (mob.isAttacking() || mob.isBreakingBarrier() || mob.isLunging()
                || mob.isClimbingWall() || mob.isDroppingFromLadder()) {
            route = null;
            routing = false;
            mob.setFollowingPursuitRoute(false);
            resetProgress();
            return;
        }

        // A new target makes the old route useless, so a repath and a corridor check happen at
        // once.
        if (routeTarget != target) {
            routeTarget = target;
            route = null;
            routing = false;
            plannedTargetPosition = null;
            clearTicks = 0;
            nextRepathTick = 0;
            nextObstacleCheckTick = 0;
        }

        // Decrements only while positive, so state 2 is set once, on the tick the count reaches
        // zero.
        if (transitionTicks > 0 && --transitionTicks == 0) {
            mob.setChaseState(2);
        }

        if (mob.m_20069_()) {
            route = null;
            routing = false;
            plannedTargetPosition = null;
            clearTicks = 0;
            mob.setFollowingPursuitRoute(false);
            mob.setPursuitNeedsTraversal(false);
            swimToward(target);
            resetProgress();
            return;
        }

        // Hysteresis: while charging, only the first 3 blocks are probed, but leaving routing
        // needs the whole line clear for CLEAR_CONFIRMATION_TICKS.
        if (mob.m_20096_() && mob.f_19797_ >= nextObstacleCheckTick) {
            nextObstacleCheckTick = mob.f_19797_ + OBSTACLE_CHECK_TICKS;
            if (!routing) {
                if (!hasClearCorridor(target, false)) {
                    routing = true;
                    route = null;
                    clearTicks = 0;
                    nextRepathTick = 0;
                }
            } else if (hasClearCorridor(target, true)) {
                clearTicks += OBSTACLE_CHECK_TICKS;
                if (clearTicks >= CLEAR_CONFIRMATION_TICKS) {
                    routing = false;
                    route = null;
                    clearTicks = 0;
                    mob.m_21573_().m_26573_();
                }
            } else {
                // Any blocked check restarts the confirmation count.
                clearTicks = 0;
            }
        }

        if (routing) {
            followDetour(target);
        } else {
            chargeDirectly(target);
        }

        // Airborne ticks reset the stall count, so jumps and falls never count as being stuck.
        if (mob.m_20096_()) {
            checkProgress();
        } else {
            resetProgress();
        }
    }

    /**
     * Cancels navigation and drives the move control straight at the target's X and Z at the mob's
     * own Y, leaving height changes to stepping and falling.
     */
    private void chargeDirectly(LivingEntity target) {
        mob.setFollowingPursuitRoute(false);
        mob.m_21573_().m_26573_();
        mob.faceTargetImmediately(target);
        mob.m_21566_().m_6849_(target.m_20185_(), mob.m_20186_(), target.m_20189_(), CHASE_SPEED);
    }

    private void followDetour(LivingEntity target) {
        PathNavigation navigation = mob.m_21573_();
        // Squared distance 4 means the target has moved more than 2 blocks since the path was
        // planned.
        boolean targetMoved = plannedTargetPosition == null || target.m_20182_().m_82557_(plannedTargetPosition) > 4.0D;
        // A new path is wanted when there is none, it is finished or partial, navigation has
        // stopped, the target has moved, or the mob has stalled for 20 ticks.
        boolean needsPath = route == null || route.m_77392_() || !route.m_77403_() || navigation.m_26571_() || targetMoved || stalledTicks >= 20;
        // Repaths are throttled to once per MIN_REPATH_TICKS. The planned position is recorded
        // even when the candidate is null, so a failed attempt is not retried for target movement
        // alone.
        if (mob.m_20096_() && needsPath && mob.f_19797_ >= nextRepathTick) {
            nextRepathTick = mob.f_19797_ + MIN_REPATH_TICKS;
            Path candidate = mob.createTunnelAwarePath(target);
            plannedTargetPosition = target.m_20182_();
            if (candidate != null) {
                route = candidate;
            }
        }

        // A partial path that has pressed against a wall for 20 stalled ticks is dropped rather
        // than followed.
        boolean blockedPartialRoute = route != null && !route.m_77403_() && mob.f_19862_ && stalledTicks >= 20;
        if (blockedPartialRoute) {
            navigation.m_26573_();
            route = null;
        }

        boolean following = false;
        if (route != null && !route.m_77392_()) {
            // If navigation is already running this same path, only the speed is refreshed, so the
            // path is not restarted.
            if (navigation.m_26570_() == route && !navigation.m_26571_()) {
                navigation.m_26517_(CHASE_SPEED);
                following = true;
            } else {
                following = navigation.m_26536_(route, CHASE_SPEED);
                if (following) {
                    // Stores navigation's own current path so the identity check on the next tick
                    // matches it.
                    route = navigation.m_26570_();
                }
            }
        }
        mob.setFollowingPursuitRoute(following);
        boolean routeCannotReachTarget = route == null || !route.m_77403_();
        mob.setPursuitNeedsTraversal(mob.m_20096_() && routeCannotReachTarget);

        // With no path to follow the mob stands still instead of drifting on old move inputs.
        if (!following) {
            navigation.m_26573_();
            mob.m_7910_(0.0F);
            mob.m_21570_(0.0F);
            mob.m_21564_(0.0F);
        }
    }

    /**
     * Steps the mob's box toward the target in slices of at most 0.4 blocks; each slice must find
     * supporting ground. The short check covers the first 3 blocks. The whole-route check covers
     * the full line up to 64 blocks and also needs the end height to be within MAX_DIRECT_DROP of
     * the target.
     */
    private boolean hasClearCorridor(LivingEntity target, boolean checkWholeRoute) {
        double dx = target.m_20185_() - mob.m_20185_();
        double dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Target almost straight above or below, so only the height gap decides.
        if (distance < 0.05D) {
            return Math.abs(target.m_20186_() - mob.m_20186_()) <= MAX_DIRECT_DROP;
        }

        if (checkWholeRoute && distance > 64.0D) {
            return false;
        }

        double length = checkWholeRoute ? distance : Math.min(distance, 3.0D);
        // Example: at 10 blocks the short check covers 3 blocks in ceil(7.5) = 8 slices of 0.375,
        // while the whole-route check uses 25 slices of 0.4.
        int samples = Math.max(1, (int) Math.ceil(length / 0.4D));
        double stepX = dx / distance * length / samples;
        double stepZ = dz / distance * length / samples;
        AABB searchBox = mob.m_20191_().m_82406_(CHASE_PROBE_EPS);

        for (int i = 0; i < samples; i++) {
            AABB next = findSupportedChaseStep(searchBox, stepX, stepZ);
            if (next == null) {
                return false;
            }
            searchBox = next;
        }

        // The lift added to each step box is subtracted before comparing with the target's feet.
        return !checkWholeRoute || Math.abs(searchBox.f_82289_ - CHASE_PROBE_EPS - target.m_20186_()) <= MAX_DIRECT_DROP;
    }

    /**
     * Moves the box one slice sideways, then collects collision boxes in a column from
     * MAX_DIRECT_DROP below to step height above. It picks the highest top surface whose rise,
     * crossing and drop sweeps are all clear, and returns the box resting just above it, or null
     * if no surface qualifies.
     */
    private AABB findSupportedChaseStep(AABB current, double stepX, double stepZ) {
        AABB probe = current.m_82386_(stepX, 0.0D, stepZ);
        double maxUp = Math.min(1.0D, mob.getStepHeight());
        // Example: with minY 64 and step height 1, surfaces from about 62.75 up to 65.0001 can
        // support the next slice.
        double lowestSupport = current.f_82289_ - MAX_DIRECT_DROP - 2.0D * CHASE_PROBE_EPS;
        double maxSupport = current.f_82289_ + maxUp + CHASE_PROBE_EPS;
        AABB supportedProbe = new AABB(
            probe.f_82288_,
            lowestSupport,
            probe.f_82290_,
            probe.f_82291_,
            maxSupport + CHASE_PROBE_EPS,
            probe.f_82293_
        );

        AABB selected = null;
        double selectedSupport = Double.NEGATIVE_INFINITY;
        for (VoxelShape shape : mob.m_9236_().m_186434_(mob, supportedProbe)) {
            for (AABB collisionBox : shape.m_83299_()) {
                // Boxes that touch the probe only along an edge do not count as under it.
                if (collisionBox.f_82291_ <= probe.f_82288_
                    || collisionBox.f_82288_ >= probe.f_82291_
                    || collisionBox.f_82293_ <= probe.f_82290_
                    || collisionBox.f_82290_ >= probe.f_82293_) {
                    continue;
                }

                double support = collisionBox.f_82292_;
                // Keeps only the highest valid surface; lower ones are skipped once a higher one
                // is chosen.
                if (support <= selectedSupport || support < lowestSupport || support > maxSupport) {
                    continue;
                }

                AABB supportedStep = probe.m_82386_(0.0D, support + CHASE_PROBE_EPS - probe.f_82289_, 0.0D);
                double verticalDelta = supportedStep.f_82289_ - current.f_82289_;
                double upward = Math.max(0.0D, verticalDelta);
                double downward = Math.min(0.0D, verticalDelta);
                AABB raised = current.m_82386_(0.0D, upward, 0.0D);
                // Three sweeps: rise in place, cross at the raised height, then drop at the new
                // spot. One of the vertical sweeps is always zero-length.
                if (!isClearForPursuit(current.m_82363_(0.0D, upward, 0.0D))
                    || !isClearForPursuit(raised.m_82363_(stepX, 0.0D, stepZ))
                    || !isClearForPursuit(raised.m_82386_(stepX, 0.0D, stepZ).m_82363_(0.0D, downward, 0.0D))) {
                    continue;
                }

                selectedSupport = support;
                selected = supportedStep;
            }
        }

        return selected;
    }

    /**
     * Looks at every block within one block of the box. An unloaded block fails. Air and the block
     * named in the first skip test pass. Tagged blocks and fence gates pass only when the game
     * rule read here is on and Forge lets this mob destroy them. Any other block fails if a
     * collision box, moved to its world position, meets the body.
     */
    private boolean isClearForPursuit(AABB body) {
        for (BlockPos pos : BlockPos.m_121976_(
            Mth.m_14107_(body.f_82288_) - 1,
            Mth.m_14107_(body.f_82289_) - 1,
            Mth.m_14107_(body.f_82290_) - 1,
            Mth.m_14107_(body.f_82291_) + 1,
            Mth.m_14107_(body.f_82292_) + 1,
            Mth.m_14107_(body.f_82293_) + 1
        )) {
            if (!mob.m_9236_().m_46805_(pos)) {
                return false;
            }

            BlockState state = mob.m_9236_().m_8055_(pos);
            if (state.m_60795_() || state.m_60713_(Blocks.f_50155_)) {
                continue;
            }

            boolean breakable = state.m_204336_(BlockTags.f_13095_) || state.m_204336_(BlockTags.f_13102_) || state.m_60734_() instanceof FenceGateBlock;
            if (breakable && mob.m_9236_().m_46469_().m_46207_(GameRules.f_46132_) && ForgeHooks.canEntityDestroy(mob.m_9236_(), pos, mob)) {
                continue;
            }

            VoxelShape collision = state.m_60812_(mob.m_9236_(), pos);
            for (AABB collisionBox : collision.m_83299_()) {
                if (collisionBox.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82381_(body)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void resetProgress() {
        progressPosition = mob.m_20182_();
        stalledTicks = 0;
    }

    /**
     * Steers by setting velocity directly toward the target's eyes: 35% of the old velocity plus
     * 0.2 along the horizontal direction. The vertical push is clamped, so straight up gives 0.15
     * and straight down gives -0.12.
     */
    private void swimToward(LivingEntity target) {
        mob.m_21573_().m_26573_();
        mob.faceTargetImmediately(target);

        Vec3 to = new Vec3(
            target.m_20185_() - mob.m_20185_(),
            target.m_20188_() - mob.m_20188_(),
            target.m_20189_() - mob.m_20189_()
        );
        if (to.m_82556_() < CHASE_PROBE_EPS) {
            return;
        }

        Vec3 direction = to.m_82541_();
        Vec3 velocity = mob.m_20184_();
        double horizontalAcceleration = 0.10D * 2.0D;
        double verticalAcceleration = Math.max(-0.12D, Math.min(0.15D, direction.f_82480_ * 0.18D));
        mob.m_20334_(
            velocity.f_82479_ * 0.35D + direction.f_82479_ * horizontalAcceleration,
            velocity.f_82480_ * 0.35D + verticalAcceleration,
            velocity.f_82481_ * 0.35D + direction.f_82481_ * horizontalAcceleration
        );
        // Triggers a jump when swimming into a wall.
        if (mob.f_19862_) {
            mob.m_21569_().m_24901_();
        }
    }

    private void checkProgress() {
        // 0.0625 is 0.25 squared, so moving a quarter block or more sets a new baseline.
        if (progressPosition == null || mob.m_20182_().m_82557_(progressPosition) >= 0.0625D) {
            resetProgress();
            return;
        }

        stalledTicks++;
        if (stalledTicks >= GIVE_UP_TICKS) {
            mob.giveUpEncounter();
        }
    }

    @Override
    public void m_8041_() {
        mob.setPursuitNeedsTraversal(false);
        mob.m_21573_().m_26573_();
        mob.setFollowingPursuitRoute(false);
        transitionTicks = 0;
        // While the entity is still chasing, keep the route state so the chase can resume.
        if (!mob.isChasing()) {
            routing = false;
            route = null;
            routeTarget = null;
            plannedTargetPosition = null;
            clearTicks = 0;
        }
        // Chase state drops to 0 only when the mob is alive and not staggered, attacking or
        // chasing.
        if (!mob.m_21224_() && !mob.isStaggered() && !mob.isAttacking() && !mob.isChasing()) {
            mob.setChaseState(0);
        }
    }
}
