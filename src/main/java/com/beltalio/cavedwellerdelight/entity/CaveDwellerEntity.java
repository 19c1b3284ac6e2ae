/*
 * Runs a cave mob that wanders, stalks, freezes while watched and chases, and adds its own
 * climbing, tunnel-posture, ladder and low-opening logic on top of vanilla pathfinding. On each
 * server tick, updateWallClimbing runs before the vanilla tick, and tickEncounterLifecycle,
 * updateTunnelPosture and tickLockedClimbProgress run after it, so climb choices shape that tick's
 * movement and are checked against the new position straight away. State that clients need for
 * animation and body size (chase and lunge state, postures, climbing and being-watched flags)
 * lives in synced entity data; timers, ladder plans and targets stay in plain fields. The nested
 * ElevatedTunnelEntry runs a separate staged manoeuvre that lifts the dweller into low openings
 * above it, and while it is active it takes over from ordinary climbing. Encounter sounds go
 * either as packets to the one targeted player or into the world for everyone nearby.
 */
package com.beltalio.cavedwellerdelight.entity;

import com.beltalio.cavedwellerdelight.entity.control.CaveDwellerMoveControl;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerAttackGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerBreakBarrierGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerChaseGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerHuntPreyGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerLungeGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerNoticePlayerGoal;
import com.beltalio.cavedwellerdelight.entity.goal.CaveDwellerStalkGoal;
import com.beltalio.cavedwellerdelight.registry.ModSounds;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Implements GeoEntity so that registerControllers and getAnimatableInstanceCache can supply the
 * single movement animation controller; movement, combat and encounter logic all build on the
 * vanilla pathfinding mob.
 */
public class CaveDwellerEntity extends PathfinderMob implements GeoEntity {

    /**
     * Encounter phase. Only BEING_WATCHED is mirrored into synced data through setBehaviour; the
     * other phases exist only in the behaviour field.
     */
    public enum Behaviour {
        WANDERING,
        STALKING,
        BEING_WATCHED,
        CHASING
    }

    /**
     * Starts as WANDERING and is changed only through setBehaviour, which keeps the BEING_WATCHED
     * flag in step with it.
     */
    private Behaviour behaviour = Behaviour.WANDERING;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * The custom move control is installed here, before any goal or navigation can use it; the two
     * m_21441_ calls give both water path types the value 0.0F.
     */
    public CaveDwellerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.f_21342_ = new CaveDwellerMoveControl(this);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WATER_BORDER, 0.0F);
    }

    // Animations

    private static final RawAnimation CLIMB = RawAnimation.begin()
            .thenLoop("animation.cave_dweller.climb");

    private static final RawAnimation IDLE = RawAnimation.begin()
            .thenLoop("animation.cave_dweller.idle");

    private static final RawAnimation WALK = RawAnimation.begin()
            .thenLoop("animation.cave_dweller.walk");

    /**
     * Plays once rather than looping; it is chosen for chase state 1.
     */
    private static final RawAnimation DROP_TO_ALL_FOURS = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.drop_to_all_fours");

    private static final RawAnimation CHASE = RawAnimation.begin()
            .thenLoop("animation.cave_dweller.chase");

    private static final RawAnimation CRAWL = RawAnimation.begin()
            .thenLoop("animation.cave_dweller.crawl");

    /**
     * Plays the enter clip once and then loops the held stare; it is chosen while the dweller is
     * being watched.
     */
    private static final RawAnimation STARE = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.stare_enter")
            .thenLoop("animation.cave_dweller.stare");

    /**
     * Reuses the attack clip as a single play, unlike ATTACK, which falls back into the chase loop
     * after the strike.
     */
    private static final RawAnimation BREAK_BARRIER = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.attack");

    /**
     * A strike followed by the chase loop; it serves both chase state 3 and lunge state 2.
     */
    private static final RawAnimation ATTACK = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.attack")
            .thenLoop("animation.cave_dweller.chase");

    /**
     * Code of the animation that movementPredicate chose last: 0 walk or idle, 1 drop, 2 chase, 3
     * attack, 4 stagger, 5 death, 6 climb, 7 barrier, 8 to 10 the lunge states, 11 crawl, 12
     * stare. The starting value of -1 matches none of these, so the first real pick always resets
     * the controller.
     */
    private int lastAnimationState = -1;

    private static final RawAnimation STAGGER = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.stagger");

    /**
     * Chosen when the death check in movementPredicate holds; m_6153_ removes the mob 40 ticks
     * into death.
     */
    private static final RawAnimation DEATH_CHASE = RawAnimation.begin()
            .thenPlay("animation.cave_dweller.death_chase");

    // Stats

    public static AttributeSupplier.Builder createAttributes() {
        // Builds on the Mob defaults with this type's stat values; the last entry adds 0.4 to the
        // Forge step height attribute.
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 90.0)
            .m_22268_(Attributes.f_22279_, 0.25)
            .m_22268_(Attributes.f_22281_, 10.0)
            .m_22268_(Attributes.f_22277_, 48.0)
            .m_22268_(ForgeMod.STEP_HEIGHT_ADDITION.get(), 0.4);
    }

    // Synched data

    private static final EntityDataAccessor<Integer> LUNGE_STATE =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Set from outside through setBreakingBarrier. While it is true, updateWallClimbing does
     * nothing, and the barrier clip outranks the attack, climb and chase animations.
     */
    private static final EntityDataAccessor<Boolean> BREAKING_BARRIER =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Changing this key refreshes the body size on both sides, through setClimbingLadder and
     * m_7350_, because ladder climbing has its own 0.75 by 0.9 dimensions.
     */
    private static final EntityDataAccessor<Boolean> CLIMBING_LADDER =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);

    // vertical wall climbing
    private static final EntityDataAccessor<Boolean> CLIMBING_WALL =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);

    // 0 = none, 1 = drop to all fours, 2 = chase, 3 = attack, 4 = stagger
    private static final EntityDataAccessor<Integer> CHASE_STATE =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135028_);

    // true when the mob must crouch to enter/leave a low connector
    private static final EntityDataAccessor<Boolean> CROUCHING_THROUGH_GAP =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);

    // true while the behaviour is BEING_WATCHED
    private static final EntityDataAccessor<Boolean> BEING_WATCHED =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);

    // true when the mob must crawl through an exceptionally tight connector
    private static final EntityDataAccessor<Boolean> CRAWLING_THROUGH_GAP =
            SynchedEntityData.m_135353_(CaveDwellerEntity.class, EntityDataSerializers.f_135035_);

    // crit hit stagger tracking
    private int staggerHits = 0;
    /**
     * Window in which the next critical hit must land; when m_8119_ counts it down to 0,
     * staggerHits is cleared.
     */
    private int staggerResetTicks = 0;
    /**
     * Remaining ticks of a stagger. While it is positive, m_8119_ holds the mob still and m_6469_
     * halves incoming damage.
     */
    private int staggerTicks = 0;

    // Encounter cooldown and cleanup tracking
    private static final int NOTICE_COOLDOWN_DURATION = 200;
    /**
     * 600 ticks of idle wandering before an abandoned natural spawn may be removed.
     */
    private static final int ABANDONED_DESPAWN_DELAY = 20 * 30;

    /**
     * Counts down in tickEncounterLifecycle; canNoticePlayers stays false until it reaches 0.
     */
    private int noticeCooldownTicks;
    /**
     * Counts idle ticks after an abandoned encounter; only tickEncounterLifecycle increments it,
     * and starting or ending encounters sets it back to 0.
     */
    private int abandonedTicks;
    /**
     * Set only by markAsNaturalEncounter; it decides whether giving up on a player can lead to
     * removal.
     */
    private boolean naturalEncounterSpawn;
    /**
     * True after a natural spawn gave up on a player. It blocks ambient prey hunts and lets the
     * despawn count run.
     */
    private boolean awaitingCleanup;

    private static final int WALL_CLIMB_COMMIT_TICKS = 6;

    private int wallClimbCandidateTicks;
    /**
     * While this is true, m_6972_ reports the small 0.75 by 0.9 probe size. It is set only around
     * pathfinder calls and is always restored to its previous value.
     */
    private boolean calculatingTunnelPath;
    /**
     * Set from outside. It gates both wall-climb starts and elevated tunnel entries, and
     * finishSuccessfulHunt clears it.
     */
    private boolean pursuitNeedsTraversal;

    /**
     * Only dwellers marked here are ever despawned after an abandoned encounter; giveUpEncounter
     * copies this flag into awaitingCleanup.
     */
    public void markAsNaturalEncounter() {
        this.naturalEncounterSpawn = true;
    }

    /**
     * ladderExitTicks is counted down only by updateTunnelPosture, so this stays true during the
     * 12-tick crawl window after a drop or ladder exit.
     */
    public boolean isLeavingLadder() {
        return this.ladderExitTicks > 0;
    }

    public boolean canNoticePlayers() {
        return this.noticeCooldownTicks <= 0;
    }

    /**
     * True from the moment the top of a climb is reached, or a ladder exit plan is accepted, until
     * the climb is stopped.
     */
    public boolean isClimbMantling() {
        return this.climbMantling;
    }

    public boolean isApproachingLadder() {
        return this.ladderApproach != null;
    }

    /**
     * The flags and the previous target are read before anything is reset, because the cue and the
     * cooldown chosen below depend on what kind of encounter is ending.
     */
    public void giveUpEncounter() {
        boolean wasNonPlayerHunt = this.huntingNonPlayer;
        boolean wasEngaged = isChasing() || isStalking() || isBeingWatched() || this.m_5448_() != null;
        LivingEntity previousTarget = this.m_5448_();
        ServerPlayer listener = previousTarget instanceof ServerPlayer serverPlayer ? serverPlayer : null;

        // The quit cue goes only to a player listener, and only when that player was actually
        // engaged rather than prey.
        if (listener != null && wasEngaged && !wasNonPlayerHunt) {
            stopActiveEncounterSounds(listener);
            playEncounterSound(listener, ModSounds.DWELLER_QUIT.get(), 8.0F, 1.0F);
        }

        this.stalkSoundPlayed = false;
        // Releases any climb with no retry delay, so a later encounter may climb straight away.
        stopLockedClimb(0);
        this.m_21573_().m_26573_();
        this.m_6710_(null);
        setBehaviour(Behaviour.WANDERING);
        this.m_21561_(false);
        setChaseState(0);
        this.huntingNonPlayer = false;
        this.ambientPreyHunt = false;

        // A call made while nothing was engaged leaves every cooldown and cleanup flag unchanged.
        if (wasEngaged) {
            this.abandonedTicks = 0;

            // Giving up on prey lets the dweller notice players at once but holds off the next
            // prey hunt for 200 ticks. Giving up on a player instead blocks noticing for 200 ticks
            // and, for natural spawns only, starts the abandoned-despawn count.
            if (wasNonPlayerHunt) {
                this.noticeCooldownTicks = 0;
                this.preyHuntCooldownTicks = PREY_HUNT_COOLDOWN;
                this.awaitingCleanup = false;
            } else {
                this.noticeCooldownTicks = NOTICE_COOLDOWN_DURATION;
                this.awaitingCleanup = this.naturalEncounterSpawn;
            }
        }
    }

    /**
     * Affects server players only. The player is turned eye to eye toward the dweller, given two
     * 10-tick effects with amplifiers 4 and 0, and hears the spotted sting privately.
     */
    private void triggerDreadMoment(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer)) {
            return;
        }

        serverPlayer.m_9107_(EntityAnchorArgument.Anchor.EYES, this, EntityAnchorArgument.Anchor.EYES);
        serverPlayer.m_7292_(
                new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false, true));
        serverPlayer.m_7292_(
                new MobEffectInstance(MobEffects.f_216964_, 10, 0, false, false, true));
        playEncounterSound(serverPlayer, ModSounds.DWELLER_SPOTTED.get(), 8.0F, 1.0F);
    }

    /**
     * A player target must also pass isValidPlayer; any other living target, apart from the
     * dweller itself, qualifies.
     */
    public boolean hasValidCombatTarget() {
        LivingEntity target = this.m_5448_();

        if (target == null || target == this || !target.m_6084_()) {
            return false;
        }

        if (target instanceof Player player) {
            return isValidPlayer(player);
        }

        return true;
    }

    public boolean isAmbientPreyHunt() {
        return this.huntingNonPlayer && this.ambientPreyHunt;
    }

    /**
     * All six conditions must hold. For example, 150 ticks after a prey hunt ended,
     * preyHuntCooldownTicks is still 50, so this returns false.
     */
    public boolean canBeginAmbientPreyHunt() {
        return isWandering()
                && this.m_5448_() == null
                && !this.m_21224_()
                && !isStaggered()
                && !this.awaitingCleanup
                && this.preyHuntCooldownTicks <= 0;
    }

    public void beginAmbientPreyHunt(LivingEntity prey) {
        beginNonPlayerCombat(prey, true);
    }

    /**
     * Moves straight to chase state 2 without passing through state 1, and clears the notice
     * cooldown and cleanup so that the hunt does not count as abandoned. A null, self, non-living
     * target, or a dweller that is dying, leaves all state unchanged.
     */
    private void beginNonPlayerCombat(LivingEntity target, boolean ambient) {
        if (target == null
                || target == this
                || !target.m_6084_()
                || this.m_21224_()) {
            return;
        }

        this.huntingNonPlayer = true;
        this.ambientPreyHunt = ambient;
        this.m_6710_(target);
        setBehaviour(Behaviour.CHASING);
        this.m_21561_(true);
        setChaseState(2);
        this.noticeCooldownTicks = 0;
        this.abandonedTicks = 0;
        this.awaitingCleanup = false;
    }

    /**
     * Runs every server tick before the engagement check. When a non-player target has been set by
     * something other than these methods, it becomes a non-ambient hunt. Player targets are left
     * to the player encounter methods.
     */
    private void adoptExternallyAssignedTarget() {
        LivingEntity target = this.m_5448_();

        if (target == null
                || target == this
                || !target.m_6084_()
                || target instanceof Player) {
            return;
        }

        if (!this.huntingNonPlayer) {
            beginNonPlayerCombat(target, false);
        }
    }

    /**
     * Ticks before another ambient prey hunt may start after one ends.
     */
    private static final int PREY_HUNT_COOLDOWN = 200;
    private int preyHuntCooldownTicks;
    /**
     * True during any non-player chase. ambientPreyHunt additionally marks hunts begun through
     * beginAmbientPreyHunt, as opposed to adopted targets.
     */
    private boolean huntingNonPlayer;
    /**
     * Makes the stalk cue play once per stalking run; beginStalking, giveUpEncounter and
     * finishSuccessfulHunt reset it.
     */
    private boolean stalkSoundPlayed;
    private boolean ambientPreyHunt;

    /**
     * 10 ticks off the wall are tolerated before a wall climb ends, 20 ticks without rising abort
     * it, and an aborted climb waits 40 ticks before another may start.
     */
    private static final int CLIMB_GRACE_DURATION = 10;
    private static final int CLIMB_STUCK_LIMIT = 20;
    private static final int CLIMB_RETRY_DELAY = 40;

    /**
     * Remaining ticks of a ladder drop; it is 40 at the start.
     */
    private int ladderDropTicks = 0;
    /**
     * Crawl-posture window of 12 ticks after a drop or a ladder exit.
     */
    private int ladderExitTicks = 0;
    private double ladderDropX;
    private double ladderDropZ;
    private double ladderDropStartY;
    /**
     * Read by getTunnelMovementDirection and the climb code. Starting a climb, an approach or a
     * tunnel entry clears it.
     */
    private boolean followingPursuitRoute;
    private int climbGraceTicks;
    private int climbStuckTicks;
    private int climbRetryTicks;

    /**
     * Block column of the ladder being climbed, as set by configureLadderClimb.
     */
    private int ladderColumnX, ladderColumnZ;
    private double previousClimbY;
    /**
     * Horizontal direction toward the wall being climbed. It stays fixed while climbing; otherwise
     * getClimbDirection refreshes it toward the target.
     */
    private Vec3 climbDirection = Vec3.f_82478_;
    private boolean wasInsideLungeRadius;
    private boolean lungeOpportunityReady;


    /**
     * Low opening chosen during a wall climb. While it is set, the climb counts as finished when
     * the dweller is centred on it.
     */
    private BlockPos climbingTunnelEntrance;

    private static final boolean ENABLE_LUNGE = false;
    /**
     * Ladder base being walked to. A non-null value means an approach is in progress, and
     * updateTunnelPosture forces crawling.
     */
    private BlockPos ladderApproach;
    private Path ladderApproachPath;
    private LivingEntity ladderApproachTarget;
    private int ladderApproachTicks;
    /**
     * Earliest tick for the next ladder scan: 10 ticks after each scan and 40 after a cancelled
     * approach.
     */
    private int nextLadderSearchTick;



    public boolean isDroppingFromLadder() {
        return this.ladderDropTicks > 0;
    }

    /**
     * Drop column worked out by beginLadderDrop.
     */
    public double getLadderDropX() { return ladderDropX; }
    public double getLadderDropZ() { return ladderDropZ; }

    /**
     * Counts down one drop tick per call; reaching 0 hands over to finishLadderDrop.
     */
    public void tickLadderDrop() {
        if (this.ladderDropTicks <= 0) return;
        ladderDropTicks--;
        if (ladderDropTicks == 0) finishLadderDrop();
    }

    /**
     * True once the dweller is more than 0.35 below the Y where the drop began; for example, a
     * start at 70.0 means below 69.65.
     */
    public boolean hasDescendedFromLadder() {
        return this.m_20186_() < this.ladderDropStartY - 0.35;
    }

    /**
     * Uses the dweller's box grown by 0.3 horizontally and 0.2 vertically, so coming within that
     * margin of the target counts as reaching it.
     */
    public boolean hasReachedTargetWhileDropping() {
        LivingEntity target = this.m_5448_();
        if (target == null || !target.m_6084_())
            return false;

        return this.m_20191_().m_82377_(0.3, 0.2, 0.3).m_82381_(target.m_20191_());
    }

    /**
     * Holds the staged low-opening entry for this dweller; it is created once and reused.
     */
    private final ElevatedTunnelEntry elevatedTunnelEntry = new ElevatedTunnelEntry(this);

    public boolean isEnteringElevatedTunnel() { return elevatedTunnelEntry != null && elevatedTunnelEntry.active(); }
    /**
     * manualMotion means the entry code sets velocity itself; m_6147_ then stops reporting a wall
     * climb.
     */
    public boolean isTunnelEntryControllingMotion() { return isEnteringElevatedTunnel() && elevatedTunnelEntry.manualMotion; }

    private void updateLungeOpportunity() {
        LivingEntity target = this.m_5448_();
        if (!isChasing() || target == null || !target.m_6084_()) {
            this.wasInsideLungeRadius = false;
            this.lungeOpportunityReady = false;
            return;
        }

        double distanceSqr = this.m_20280_(target);
        if (distanceSqr <= 20.0D * 20.0D) {
            this.wasInsideLungeRadius = true;
            this.lungeOpportunityReady = false;
        } else if (distanceSqr > 24.0D * 24.0D) {
            this.wasInsideLungeRadius = false;
            this.lungeOpportunityReady = false;
        } else if (this.wasInsideLungeRadius) {
            this.wasInsideLungeRadius = false;
            this.lungeOpportunityReady = true;
        }
    }

    public boolean hasLungeOpportunity() {
        return this.lungeOpportunityReady;
    }

    public void consumeLungeOpportunity() {
        this.lungeOpportunityReady = false;
    }

    /**
     * Ends the drop with gravity restored and keeps the crawl posture for another 12 ticks through
     * ladderExitTicks.
     */
    public void finishLadderDrop() {
        this.ladderDropTicks = 0;
        this.ladderExitTicks = 12;
        this.m_20242_(false);
        setTunnelPosture(false, true);
    }

    /**
     * The route flag is only stored here; the climb and tunnel code decide from it whether to keep
     * walking.
     */
    public boolean isFollowingPursuitRoute() { return this.followingPursuitRoute; }
    public void setFollowingPursuitRoute(boolean value) { this.followingPursuitRoute = value; }

    // Combat

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A hit counts as a critical stagger hit only when both the attacker and the source's
        // other entity are the same player and m_7313_ flagged a critical. The flag is cleared
        // straight away, so it applies to one hit only.
        Entity attacker = source.m_7639_();
        boolean criticalStaggerHit = attacker instanceof Player player
                && source.m_7640_() == player
                && this.criticalHitPending;
        this.criticalHitPending = false;
        boolean staggeredBeforeHit = isStaggered();
        // A dweller that is already staggered takes half damage; for example, 10 becomes 5.
        float appliedAmount = staggeredBeforeHit ? amount * 0.5F : amount;
        boolean hurt = super.m_6469_(source, appliedAmount);

        if (!hurt) {
            return false;
        }

        // On the killing hit, no chase or sound logic runs.
        if (this.m_21224_()) {
            return true;
        }

        // Hits taken during a stagger neither restart the chase nor count toward another stagger.
        if (staggeredBeforeHit) {
            playHurtSoundFor(attacker);
            return true;
        }

        // Any player hit turns the encounter into a chase, even from stalking or being watched.
        if (attacker instanceof Player player) {
            beginChase(player);

            if (criticalStaggerHit) {
                // Three critical hits, each within 60 ticks of the one before, cause a stagger.
                // For example, crits at ticks 0, 50 and 100 stagger, but if more than 60 ticks
                // pass after a crit, m_8119_ clears the count first.
                this.staggerHits++;
                this.staggerResetTicks = 60; // 3 seconds to land next crit

                if (this.staggerHits >= 3) {
                    triggerStagger();
                } else {
                    playHurtSoundFor(attacker);
                }
            } else {
                playHurtSoundFor(attacker);
            }
        } else {
            playHurtSoundFor(attacker);
        }

        return true;
    }


    /**
     * beginChase resets this when a new chase starts, so the second chase cue plays on the first
     * landed hit of each chase.
     */
    private boolean firstPlayerHitSoundPlayed = false;

    @Override
    public boolean m_7327_(Entity target) {
        // Validity is read before the hit, because the hit itself may change the player's state.
        boolean validPlayerBeforeHit = target instanceof Player player && isValidPlayer(player);
        boolean hitSucceeded = super.m_7327_(target);

        if (hitSucceeded && validPlayerBeforeHit && !this.m_9236_().f_46443_ && !this.firstPlayerHitSoundPlayed) {
            this.firstPlayerHitSoundPlayed = true;
            playWorldEncounterSound(ModSounds.DWELLER_CHASE_2.get(), 8.0F, 1.0F);
        }

        return hitSucceeded;
    }

    // Set when a player's melee attack reaches this dweller and read by the damage it deals.
    private boolean criticalHitPending = false;

    // Player.attack asks this before it resets the attack strength and deals its damage, so the
    // critical-hit conditions are read here, while the player's state still matches vanilla's.
    @Override
    public boolean m_7313_(Entity attacker) {
        this.criticalHitPending = attacker instanceof Player player && isVanillaCriticalHit(player);
        return super.m_7313_(attacker);
    }

    // Mirrors the vanilla critical-hit conditions using the player's current state
    private static boolean isVanillaCriticalHit(Player player) {
        return player.m_36403_(0.5F) > 0.9F
                && player.f_19789_ > 0.0F
                && !player.m_20096_()
                && !player.m_6147_()
                && !player.m_20069_()
                && !player.m_21023_(MobEffects.f_19610_)
                && !player.m_20159_()
                && !player.m_20142_();
    }

    /**
     * A server player attacker hears the hurt cue privately at volume 8.0; any other attacker, or
     * none, gets the entity's own sound at 1.2.
     */
    private void playHurtSoundFor(Entity attacker) {
        if (attacker instanceof ServerPlayer serverPlayer) {
            playEncounterSound(serverPlayer, ModSounds.DWELLER_HURT.get(), 8.0F, 1.0F);
        } else {
            this.m_5496_(ModSounds.DWELLER_HURT.get(), 1.2F, 1.0F);
        }
    }

    /**
     * Yaw is atan2 of the offset in degrees, minus 90. A point straight along +Z gives atan2 = 90
     * and yaw 0, and a point along +X gives yaw -90. The yaw and all five related rotation fields
     * are written at once, so the turn is not spread over later ticks.
     */
    public void facePositionImmediately(double targetX, double targetZ) {
        double dx = targetX - this.m_20185_();
        double dz = targetZ - this.m_20189_();
        float targetYaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);

        this.m_146922_(targetYaw);
        this.f_19859_ = targetYaw;
        this.f_20883_ = targetYaw;
        this.f_20884_ = targetYaw;
        this.f_20885_ = targetYaw;
        this.f_20886_ = targetYaw;
    }

    public void faceTargetImmediately(LivingEntity target) {
        this.facePositionImmediately(target.m_20185_(), target.m_20189_());
    }

    /**
     * Clears the crit counter and its window, freezes the mob for 80 ticks through staggerTicks,
     * and sets chase state 4 so clients play STAGGER. Navigation is stopped so that no path
     * carries on during the freeze.
     */
    private void triggerStagger() {
        staggerHits = 0;
        staggerResetTicks = 0;
        staggerTicks = 80; // 4 seconds of stagger
        setChaseState(4); // stagger state
        this.m_21573_().m_26573_();

        playWorldEncounterSound(ModSounds.DWELLER_STAGGER.get(), 8.0F, 1.0F);
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DWELLER_DEATH.get();
    }

    // Data

    @Override
    protected void m_8097_() {
        // Every synced key starts cleared: no watch, barrier, climb, posture, chase or lunge
        // state.
        super.m_8097_();
        this.f_19804_.m_135372_(BEING_WATCHED, false);
        this.f_19804_.m_135372_(BREAKING_BARRIER, false);
        this.f_19804_.m_135372_(CLIMBING_WALL, false);
        this.f_19804_.m_135372_(CROUCHING_THROUGH_GAP, false);
        this.f_19804_.m_135372_(CRAWLING_THROUGH_GAP, false);
        this.f_19804_.m_135372_(CLIMBING_LADDER, false);
        this.f_19804_.m_135372_(CHASE_STATE, 0);
        this.f_19804_.m_135372_(LUNGE_STATE, 0);
    }

    public boolean isClimbingLadder() { return this.f_19804_.m_135370_(CLIMBING_LADDER); }
    public boolean isBreakingBarrier() { return this.f_19804_.m_135370_(BREAKING_BARRIER); }
    public int getLungeState() { return this.f_19804_.m_135370_(LUNGE_STATE); }
    public void setLungeState(int state) { this.f_19804_.m_135381_(LUNGE_STATE, state); }
    public boolean isLunging() { return getLungeState() > 0; }

    public void setBreakingBarrier(boolean value) {
        this.f_19804_.m_135381_(BREAKING_BARRIER, value);
    }

    /**
     * Keeps the synced BEING_WATCHED flag equal to whether the new behaviour is BEING_WATCHED, so
     * clients can animate the stare.
     */
    private void setBehaviour(Behaviour behaviour) {
        this.behaviour = behaviour;
        this.f_19804_.m_135381_(BEING_WATCHED, behaviour == Behaviour.BEING_WATCHED);
    }

    /**
     * Returns early when the value is unchanged, which avoids both a redundant sync and a size
     * refresh.
     */
    private void setClimbingLadder(boolean value) {
        if (this.isClimbingLadder() == value) {
            return;
        }

        this.f_19804_.m_135381_(CLIMBING_LADDER, value);
        this.m_6210_();
    }

    public int getChaseState() {
        return this.f_19804_.m_135370_(CHASE_STATE);
    }

    public boolean isCrouchingThroughGap() {
        return this.f_19804_.m_135370_(CROUCHING_THROUGH_GAP);
    }

    public boolean isCrawlingThroughGap() {
        return this.f_19804_.m_135370_(CRAWLING_THROUGH_GAP);
    }

    /**
     * Crawling overrides crouching, so the two flags are never both true; for example, (true,
     * true) stores crouch false and crawl true. An unchanged pair returns early without refreshing
     * the size.
     */
    private void setTunnelPosture(boolean crouching, boolean crawling) {
        if (crawling) {
            crouching = false;
        }

        if (this.isCrouchingThroughGap() == crouching && this.isCrawlingThroughGap() == crawling) {
            return;
        }

        this.f_19804_.m_135381_(CROUCHING_THROUGH_GAP, crouching);
        this.f_19804_.m_135381_(CRAWLING_THROUGH_GAP, crawling);
        this.m_6210_();
    }



    /**
     * Drop position is the ladder centre shifted one sixteenth of a block away from the wall,
     * using the ladder's facing or, for non-ladder blocks, the reverse of the climb direction. The
     * drop runs for 40 ticks in a crawl posture with gravity off; navigation is stopped so it does
     * not steer the fall. The starting Y is kept for the descended check.
     */
    private void beginLadderDrop(BlockPos ladderPos) {
        // Offsets are 1/16 block; for example, a ladder at x 10 facing east gives a drop x of
        // 10.5625.
        double offsetX = 0.0D, offsetZ = 0.0D;
        BlockState ladderState = this.m_9236_().m_8055_(ladderPos);

        if (ladderState.m_60713_(Blocks.f_50155_)
                && ladderState.m_61138_(LadderBlock.f_54337_)) {
            Direction awayFromLadder = ladderState.m_61143_(LadderBlock.f_54337_);
            offsetX = awayFromLadder.m_122429_() * 0.0625D;
            offsetZ = awayFromLadder.m_122431_() * 0.0625D;
        } else {
            // Without a ladder facing, the offset points back out from the wall that was being
            // climbed.
            offsetX = -climbDirection.f_82479_ * 0.0625D;
            offsetZ = -climbDirection.f_82481_ * 0.0625D;
        }

        ladderDropX = ladderPos.m_123341_() + 0.5D + offsetX;
        ladderDropZ = ladderPos.m_123343_() + 0.5D + offsetZ;
        ladderDropStartY = this.m_20186_();
        ladderDropTicks = 40;
        setTunnelPosture(false, true);
        this.m_20242_(true);
        this.m_21573_().m_26573_();
    }

    /**
     * Picks a posture in strict priority. A ladder approach, a tunnel entry or a ladder drop
     * forces crawling; a lunge forces standing; the short ladder-exit window crawls; a climb
     * follows the entrance ahead; only after all these do the open-ground and chase checks run.
     */
    private void updateTunnelPosture() {
        if (isApproachingLadder()) {
            setTunnelPosture(false, true);
            return;
        }

        if (this.isEnteringElevatedTunnel()) {
            setTunnelPosture(false, true);
            return;
        }

        if (this.isDroppingFromLadder()) {
            setTunnelPosture(false, true);
            return;
        }

        if (this.isLunging()) {
            setTunnelPosture(false, false);
            return;
        }

        // Earlier branches return before this one, so the exit window does not count down while
        // approaching, entering, dropping or lunging.
        if (ladderExitTicks > 0) {
            ladderExitTicks--;
            setTunnelPosture(false, true);
            return;
        }

        if (isClimbingWall()) {
            if (isClimbingLadder()) {
                setTunnelPosture(false, false);
                return;
            }

            // During a wall climb, the cell ahead at body height decides: a 1-high opening means
            // crawl, a 2-high one means crouch, and anything else means stand.
            int entranceHeight = updateClimbingTunnelEntrance();

            if (entranceHeight == 1) {
                setTunnelPosture(false, true);
            } else if (entranceHeight == 2) {
                setTunnelPosture(true, false);
            } else {
                setTunnelPosture(false, false);
            }

            return;
        }

        // Outside a chase, the body box is tested at 2.7 and 1.8 tall on the current spot. For
        // example, 2 blocks of headroom fails standing but fits crouching.
        if (!this.isChasing()) {
            boolean canStand = this.canFitAt(this.m_20185_(), this.m_20189_(), 0.9F, 2.7F);
            boolean canCrouch = this.canFitAt(this.m_20185_(), this.m_20189_(), 0.9F, 1.8F);

            if (canStand) {
                setTunnelPosture(false, false);
            } else if (canCrouch) {
                setTunnelPosture(true, false);
            } else {
                setTunnelPosture(false, true);
            }

            return;
        }

        // While chasing, the cell the mob stands in and the next cell in its movement direction
        // are rated. A blocked cell ahead is retried one block higher, which catches a step up
        // into a low gap.
        Direction movementDirection = getTunnelMovementDirection();

        BlockPos currentFeet = BlockPos.m_274561_(
                this.m_20185_(),
                this.m_20186_() + 0.5D,
                this.m_20189_()
        );

        BlockPos aheadFeet = currentFeet.m_121945_(movementDirection);

        int currentHeight = getTunnelHeight(currentFeet);
        int aheadHeight = getTunnelHeight(aheadFeet);

        if (aheadHeight == 0) {
            int raisedAheadHeight = getTunnelHeight(aheadFeet.m_7494_());

            if (raisedAheadHeight == 1 || raisedAheadHeight == 2) {
                aheadHeight = raisedAheadHeight;
            }
        }

        // Crawling wins if either cell is 1 high. Crouching applies only when no crawl is needed
        // and either cell is 2 high.
        boolean crawlRequired = currentHeight == 1 || aheadHeight == 1;
        boolean crouchRequired = !crawlRequired && (currentHeight == 2 || aheadHeight == 2);

        // The real box fit can still tighten the result: no room at 1.8 forces crawling, and no
        // room at 2.7 adds crouching.
        if (!crawlRequired) {
            boolean canCrouchHere = this.canFitAt(this.m_20185_(), this.m_20189_(), 0.9F, 1.8F);
            boolean canStandHere = this.canFitAt(this.m_20185_(), this.m_20189_(), 0.9F, 2.7F);

            if (!canCrouchHere) {
                crawlRequired = true;
                crouchRequired = false;
            } else if (!canStandHere) {
                crouchRequired = true;
            }
        }

        setTunnelPosture(crouchRequired, crawlRequired);
    }

    /**
     * Per-tick speed caps for the ladder exit: 0.14 horizontally and 0.10 vertically. 0.02 is the
     * horizontal arrival tolerance at the landing, and 30 ticks bounds a wall mantle; doubled, it
     * also bounds a stalled ladder climb.
     */
    private static final double LADDER_EXIT_SPEED = 0.14;
    private static final double LADDER_EXIT_VERTICAL_SPEED = 0.10;
    private static final double LADDER_EXIT_LANDING_TOLERANCE = 0.02;
    private static final int CLIMB_MANTLE_TIMEOUT_TICKS = 30;

    /**
     * Y of the top face of the highest ladder in the column.
     */
    private double ladderExitY;
    /**
     * Y of the lowest ladder in the column; exit rows are kept above it.
     */
    private int ladderBaseY;
    /**
     * Horizontal point the climb is pinned to, exposed through getClimbLockX and getClimbLockZ.
     */
    private double climbLockX;
    private double climbLockZ;
    private boolean climbMantling;
    private int climbMantleTicks;
    // Ladder exit plan: rise above the shaft, cross over, then settle on the landing.
    private Vec3 ladderExitLanding;
    /**
     * Intermediate point one block outward from the shaft, at the landing's height.
     */
    private Vec3 ladderExitCrossing;
    /**
     * 0 rising in the shaft, 1 crossing outward, 2 settling on the landing.
     */
    private int ladderExitStage;
    private Vec3 previousLadderProgress = Vec3.f_82478_;

    /**
     * A box 0.75 wide and 0.9 tall standing at the given point, matching the ladder and crawl
     * size.
     */
    private AABB ladderExitBody(Vec3 position) {
        return new AABB(
                position.f_82479_ - 0.375D,
                position.f_82480_,
                position.f_82481_ - 0.375D,
                position.f_82479_ + 0.375D,
                position.f_82480_ + 0.9D,
                position.f_82481_ + 0.375D
        );
    }

    /**
     * Sweeps that box from one point to the other and reports whether no block collision shape
     * lies anywhere along the way.
     */
    private boolean clearLadderExitMove(Vec3 from, Vec3 to) {
        AABB swept = ladderExitBody(from).m_82363_(
                to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_);
        return !this.m_9236_().m_186434_(this, swept).iterator().hasNext();
    }

    /**
     * The block 0.05 below the landing point must pass m_46805_ and offer an upward face that
     * counts as support.
     */
    private boolean hasLadderExitFloor(Vec3 landing) {
        BlockPos floor = BlockPos.m_274561_(landing.f_82479_, landing.f_82480_ - 0.05D, landing.f_82481_);
        return this.m_9236_().m_46805_(floor)
                && this.m_9236_().m_8055_(floor).m_60783_(
                this.m_9236_(),
                floor,
                Direction.UP
        );
    }

    /**
     * Searches heights near the climber for a three-leg exit and keeps the landing closest to the
     * target; if no candidate passes, nothing changes and the next search comes five ticks later.
     */
    private void chooseLadderExit(LivingEntity target) {
        Vec3 bestLanding = null;
        Vec3 bestCrossing = null;
        double bestScore = Double.MAX_VALUE;

        // Inspect only a small span around the climber's height, above the ladder base and
        // no higher than the top of the ladder.
        int minimumY = Math.max(this.ladderBaseY + 1, Mth.m_14107_(this.m_20186_()) - 1);
        // For example, with the base at 60, the climber at 64.3 and the ladder top at 67, rows 63
        // to 66 are tried.
        int maximumY = Math.min(Mth.m_14107_(this.ladderExitY), Mth.m_14107_(this.m_20186_()) + 2);
        // Rows below minimumUsefulY are skipped. For a target at 70 and a top of 67, that is
        // min(68.75, 65) = 65, so only rows 65 and 66 remain.
        double minimumUsefulY = Math.min(target.m_20186_() - 1.25D, this.ladderExitY - 2.0D);

        for (int y = minimumY; y <= maximumY; y++) {
            if (y < minimumUsefulY) {
                continue;
            }

            // Stage one rises vertically in the shaft. Stage two crosses one block outward,
            // stage three settles on the landing beside the ladder column.
            Vec3 aboveShaft = new Vec3(this.climbLockX, y + 0.02D, this.climbLockZ);

            // The vertical rise inside the shaft has to be clear before any direction is
            // considered.
            if (!clearLadderExitMove(this.m_20182_(), aboveShaft)) {
                continue;
            }

            for (Direction out : new Direction[]{
                    Direction.NORTH,
                    Direction.SOUTH,
                    Direction.WEST,
                    Direction.EAST
            }) {
                Vec3 crossing = new Vec3(
                        aboveShaft.f_82479_ + out.m_122429_(),
                        aboveShaft.f_82480_,
                        aboveShaft.f_82481_ + out.m_122431_()
                );

                Vec3 landing = new Vec3(
                        this.ladderColumnX + 0.5D + out.m_122429_(),
                        aboveShaft.f_82480_,
                        this.ladderColumnZ + 0.5D + out.m_122431_()
                );

                // A landing needs a floor first; after that, both horizontal legs must be clear.
                if (!hasLadderExitFloor(landing)) {
                    continue;
                }

                if (!clearLadderExitMove(aboveShaft, crossing)
                        || !clearLadderExitMove(crossing, landing)) {
                    continue;
                }

                // The score is the squared distance from landing to target, and only a strictly
                // smaller score replaces the best. Ties therefore keep the lowest row and the
                // earlier direction in the order NORTH, SOUTH, WEST, EAST.
                double score = landing.m_82557_(target.m_20182_());

                if (score < bestScore) {
                    bestScore = score;
                    bestLanding = landing;
                    bestCrossing = crossing;
                }
            }
        }

        // Accepting a plan starts mantling and resets stuck tracking to the current position,
        // which tickLockedClimbProgress then measures against.
        if (bestLanding != null) {
            this.ladderExitLanding = bestLanding;
            this.ladderExitCrossing = bestCrossing;
            this.ladderExitStage = 0;
            this.climbMantling = true;
            this.climbStuckTicks = 0;
            this.previousLadderProgress = this.m_20182_();
        }
    }

    /**
     * Runs each tick while the dweller is on a ladder in a chase.
     */
    private void updateLadderExit(LivingEntity target) {
        boolean targetBelow = target.m_20186_() < this.m_20186_() - 0.75D;
        boolean targetInShaft = Math.abs(target.m_20185_() - (this.ladderColumnX + 0.5D)) < 0.6D
                && Math.abs(target.m_20189_() - (this.ladderColumnZ + 0.5D)) < 0.6D;

        // If the target is more than 0.75 below, the dweller drops down the shaft instead, unless
        // an exit is already planned and the target is outside the shaft column, which means more
        // than 0.6 from its centre on either axis.
        if (targetBelow && (this.ladderExitLanding == null || targetInShaft)) {
            BlockPos ladder = new BlockPos(
                    this.ladderColumnX,
                    Mth.m_14107_(this.m_20186_()),
                    this.ladderColumnZ
            );

            stopLockedClimb(10);
            beginLadderDrop(ladder);
            return;
        }

        if (this.ladderExitLanding == null) {
            // The exit search runs only every fifth tick, which limits the number of collision
            // sweeps.
            if (this.f_19797_ % 5 == 0) {
                chooseLadderExit(target);
            }
            return;
        }

        // A landing whose floor has disappeared aborts the climb with the full 40-tick retry
        // delay.
        if (!hasLadderExitFloor(this.ladderExitLanding)) {
            stopLockedClimb(CLIMB_RETRY_DELAY);
            return;
        }

        double dx = this.m_20185_() - this.ladderExitLanding.f_82479_;
        double dz = this.m_20189_() - this.ladderExitLanding.f_82481_;
        boolean atLandingHeight =
                Math.abs(this.m_20186_() - (this.ladderExitLanding.f_82480_ - 0.02D)) < 0.05D;

        // Arrival needs stage 2, a horizontal error under 0.02, a height within 0.05 of the
        // landing row and ground contact. The climb then ends with a 12-tick crawl window and no
        // retry delay.
        if (this.ladderExitStage == 2
                && dx * dx + dz * dz < LADDER_EXIT_LANDING_TOLERANCE * LADDER_EXIT_LANDING_TOLERANCE
                && atLandingHeight
                && this.m_20096_()) {
            this.ladderExitTicks = 12;
            setTunnelPosture(false, true);
            stopLockedClimb(0);
            setFollowingPursuitRoute(false);
        }
    }

    /**
     * Steps an accepted exit plan. Each call stops navigation and zeroes the other movement
     * inputs, then moves straight toward the current waypoint with gravity off.
     */
    public void tickLadderExitMovement() {
        if (!isClimbingLadder() || this.ladderExitLanding == null) {
            return;
        }

        this.m_21573_().m_26573_();
        this.m_21570_(0.0F);
        this.m_21567_(0.0F);
        this.m_21564_(0.0F);
        this.m_7910_(0.0F);
        this.m_6862_(false);
        // Clear fall distance so the exit does not accumulate fall damage.
        this.f_19789_ = 0.0F;

        Vec3 waypoint;

        // Stage 0 rises straight up the locked column to the landing height, stage 1 heads for the
        // crossing point and stage 2 for the landing.
        if (this.ladderExitStage == 0) {
            waypoint = new Vec3(this.climbLockX, this.ladderExitLanding.f_82480_, this.climbLockZ);
        } else if (this.ladderExitStage == 1) {
            waypoint = this.ladderExitCrossing;
        } else {
            waypoint = this.ladderExitLanding;
        }

        // A waypoint counts as reached within 0.01 blocks (0.0001 squared). The stage then
        // advances, and the next waypoint is used in the same tick.
        if (this.m_20182_().m_82557_(waypoint) < 0.0001D && this.ladderExitStage < 2) {
            this.ladderExitStage++;
            waypoint = this.ladderExitStage == 1
                    ? this.ladderExitCrossing
                    : this.ladderExitLanding;
        }

        double dx = waypoint.f_82479_ - this.m_20185_();
        double dy = waypoint.f_82480_ - this.m_20186_();
        double dz = waypoint.f_82481_ - this.m_20189_();
        // At the landing centre, gravity comes back and a small downward push settles the body
        // onto the floor.
        boolean centred = this.ladderExitStage == 2
                && dx * dx + dz * dz < 0.0001D
                && Math.abs(dy) < 0.04D;

        if (centred) {
            this.m_20242_(false);
            this.m_20334_(0.0D, -0.08D, 0.0D);
            return;
        }

        this.m_20242_(true);
        // Each axis is clamped; for example, a point 0.5 blocks out is covered at 0.14 per tick,
        // so that leg takes four ticks.
        Vec3 motion = new Vec3(
                Mth.m_14008_(dx, -LADDER_EXIT_SPEED, LADDER_EXIT_SPEED),
                Mth.m_14008_(dy, -LADDER_EXIT_VERTICAL_SPEED, LADDER_EXIT_VERTICAL_SPEED),
                Mth.m_14008_(dz, -LADDER_EXIT_SPEED, LADDER_EXIT_SPEED)
        );

        Vec3 next = this.m_20182_().m_82549_(motion);

        // If the step would hit something, the dweller stands still this tick and keeps the plan
        // for the next one.
        if (!clearLadderExitMove(this.m_20182_(), next)) {
            this.m_20256_(Vec3.f_82478_);
            return;
        }

        this.m_20256_(motion);
    }

    /**
     * Uses the next path node when on a pursuit route, and current velocity otherwise; the
     * dominant horizontal axis picks the direction. For example, dx 0.3 and dz -0.5 give NORTH.
     * Near-zero motion falls back to m_6350_.
     */
    private Direction getTunnelMovementDirection() {
        Vec3 direction = this.m_20184_();

        Path path = this.m_21573_().m_26570_();

        if (isFollowingPursuitRoute() && path != null && !path.m_77392_()) {
            direction = path.m_77380_(this).m_82546_(this.m_20182_());
        }

        double dx = direction.f_82479_;
        double dz = direction.f_82481_;

        if (dx * dx + dz * dz < 0.0001D) {
            return this.m_6350_();
        }

        if (Math.abs(dx) > Math.abs(dz)) {
            return dx > 0.0D ? Direction.EAST : Direction.WEST;
        }

        return dz > 0.0D ? Direction.SOUTH : Direction.NORTH;
    }


    /**
     * Probes three cells side by side, 0.65 blocks ahead in the climb direction at body height,
     * across the climb axis.
     */
    private int updateClimbingTunnelEntrance() {
        Vec3 direction = this.getClimbDirection();

        if (direction.m_165925_() < 0.0001D) {
            this.climbingTunnelEntrance = null;
            return 0;
        }

        BlockPos centrePosition = BlockPos.m_274561_(
                this.m_20185_() + direction.f_82479_ * 0.65D,
                this.m_20186_() + 0.5D,
                this.m_20189_() + direction.f_82481_ * 0.65D
        );

        LivingEntity target = this.m_5448_();

        BlockPos bestEntrance = null;
        double bestScore = Double.MAX_VALUE;

        for (int lateralOffset = -1; lateralOffset <= 1; lateralOffset++) {
            int offsetX;
            int offsetZ;

            if (Math.abs(direction.f_82479_) > Math.abs(direction.f_82481_)) {
                offsetX = 0;
                offsetZ = lateralOffset;
            } else {
                offsetX = lateralOffset;
                offsetZ = 0;
            }

            BlockPos candidate = centrePosition.m_7918_(offsetX, 0, offsetZ);

            // Only openings 1 or 2 high count; a solid cell or a fully open one is not an
            // entrance.
            int candidateHeight = getTunnelHeight(candidate);

            if (candidateHeight != 1 && candidateHeight != 2) {
                continue;
            }

            double centreX = candidate.m_123341_() + 0.5D;
            double centreZ = candidate.m_123343_() + 0.5D;

            double score;

            // With a target, the entrance nearest the target horizontally wins; without one, the
            // entrance nearest the dweller wins.
            if (target != null) {
                double targetDifferenceX = target.m_20185_() - centreX;
                double targetDifferenceZ = target.m_20189_() - centreZ;

                score = targetDifferenceX * targetDifferenceX
                        + targetDifferenceZ * targetDifferenceZ;
            } else {
                double dwellerDifferenceX = this.m_20185_() - centreX;
                double dwellerDifferenceZ = this.m_20189_() - centreZ;

                score = dwellerDifferenceX * dwellerDifferenceX
                        + dwellerDifferenceZ * dwellerDifferenceZ;
            }

            if (score < bestScore) {
                bestScore = score;
                bestEntrance = candidate;
            }
        }

        // The choice is stored even when it is null, so an entrance that has disappeared stops
        // counting as the top of the climb.
        this.climbingTunnelEntrance = bestEntrance;

        if (bestEntrance == null) {
            return 0;
        }

        // Lock the lateral coordinate (across the climb direction) to the chosen entrance centre.
        if (Math.abs(direction.f_82479_) > Math.abs(direction.f_82481_)) {
            // Climbing along X: the lateral axis is Z
            this.climbLockZ = bestEntrance.m_123343_() + 0.5D;
        } else {
            // Climbing along Z: the lateral axis is X
            this.climbLockX = bestEntrance.m_123341_() + 0.5D;
        }

        // Returns the entrance's height, which updateTunnelPosture turns into crawl or crouch.
        return getTunnelHeight(bestEntrance);
    }

    /**
     * Centred means within 0.08 of the entrance centre on the lateral axis only; progress along
     * the climb axis is ignored.
     */
    private boolean isCenteredOnClimbingTunnelEntrance() {
        if (this.climbingTunnelEntrance == null) {
            return false;
        }

        Vec3 direction = this.getClimbDirection();

        if (Math.abs(direction.f_82479_) > Math.abs(direction.f_82481_)) {
            return Math.abs(this.m_20189_() - (this.climbingTunnelEntrance.m_123343_() + 0.5D)) < 0.08D;
        }

        return Math.abs(this.m_20185_() - (this.climbingTunnelEntrance.m_123341_() + 0.5D)) < 0.08D;
    }

    /**
     * True while a plain wall climb has an entrance in view that it is not yet centred on.
     */
    public boolean isAligningWithTunnelEntrance() {
        return isClimbingWall()
                && !isClimbingLadder()
                && !climbMantling
                && climbingTunnelEntrance != null
                && !isCenteredOnClimbingTunnelEntrance();
    }


    /**
     * Counts free cells upward from the feet cell: 0 if the feet cell is solid, 1 if only that
     * cell is free, 2 if two are free and 3 for three or more. A one-block gap under a ledge rates
     * 1, which means crawl.
     */
    private int getTunnelHeight(BlockPos feetPosition) {
        if (hasCollisionAt(feetPosition)) {
            return 0;
        }

        if (hasCollisionAt(feetPosition.m_7494_())) {
            return 1;
        }

        if (hasCollisionAt(feetPosition.m_6630_(2))) {
            return 2;
        }

        return 3;
    }

    /**
     * Any non-empty collision shape counts, including partial blocks.
     */
    private boolean hasCollisionAt(BlockPos position) {
        BlockState state = this.m_9236_().m_8055_(position);

        return !state.m_60812_(this.m_9236_(), position).m_83281_();
    }

    private boolean canFitAt(double x, double z, float height) {
        return canFitAt(x, z, 0.9F, height);
    }

    /**
     * Tests a box of the given width and height at the dweller's current Y, centred on x and z;
     * the three-argument form uses width 0.9.
     */
    private boolean canFitAt(double x, double z, float width, float height) {
        double halfWidth = width * 0.5D;

        AABB proposedBox = new AABB(
                x - halfWidth,
                this.m_20186_(),
                z - halfWidth,
                x + halfWidth,
                this.m_20186_() + height,
                z + halfWidth
        );

        return this.m_9236_().m_45756_(this, proposedBox);
    }

    /**
     * The crawl flag alone is not enough. Climbing, dropping and the ladder-exit window keep their
     * own animations, and the crawl clip plays only where the space really is 1 high or 1.8 does
     * not fit.
     */
    private boolean shouldPlayCrawlAnimation() {
        if (!isCrawlingThroughGap()) {
            return false;
        }

        if (isClimbingWall() || isDroppingFromLadder() || isLeavingLadder()) {
            return false;
        }

        BlockPos currentFeet = BlockPos.m_274561_(
                this.m_20185_(),
                this.m_20186_() + 0.5D,
                this.m_20189_()
        );

        if (getTunnelHeight(currentFeet) == 1) {
            return true;
        }

        return !canFitAt(this.m_20185_(), this.m_20189_(), 0.9F, 1.8F);
    }

    /**
     * Does nothing unless the block is a ladder with a facing.
     */
    private void configureLadderClimb(BlockPos ladderPosition) {
        BlockState ladderState = this.m_9236_().m_8055_(ladderPosition);

        if (!ladderState.m_60713_(Blocks.f_50155_)
                || !ladderState.m_61138_(LadderBlock.f_54337_)) {
            return;
        }

        // The climb direction points into the supporting wall, the reverse of the ladder's facing;
        // for example, a ladder facing north gives climbDirection (0, 0, 1).
        Direction ladderFacing = ladderState.m_61143_(LadderBlock.f_54337_);
        Direction supportingWall = ladderFacing.m_122424_();

        this.climbDirection = new Vec3(
                supportingWall.m_122429_(),
                0.0D,
                supportingWall.m_122431_()
        );

        // Find the top of the contiguous ladder column
        BlockPos highestLadder = ladderPosition;

        // Walks upward while the next block is also a ladder, stopping below the world top.
        while (highestLadder.m_123342_() < this.m_9236_().m_151558_() - 1
                && this.m_9236_()
                .m_8055_(highestLadder.m_7494_())
                .m_60713_(Blocks.f_50155_)) {
            highestLadder = highestLadder.m_7494_();
        }

        // Top face of the highest ladder block
        this.ladderExitY = highestLadder.m_123342_() + 1.0D;
        this.ladderColumnX = ladderPosition.m_123341_();
        this.ladderColumnZ = ladderPosition.m_123343_();

        // Walks downward the same way, stopping at the world bottom, to find the base row.
        BlockPos bottom = ladderPosition;
        while (bottom.m_123342_() > this.m_9236_().m_141937_()
                && this.m_9236_().m_8055_(bottom.m_7495_()).m_60713_(Blocks.f_50155_)) {
            bottom = bottom.m_7495_();
        }

        this.ladderBaseY = bottom.m_123342_();
        // Any old exit plan is dropped so that chooseLadderExit plans afresh for this column.
        this.ladderExitLanding = null;
        this.ladderExitCrossing = null;
        this.ladderExitStage = 0;

        // The climb is pinned to the ladder centre pushed slightly off the wall.
        Vec3 centre = ladderCentre(ladderPosition);
        this.climbLockX = centre.f_82479_;
        this.climbLockZ = centre.f_82481_;

        setClimbingLadder(true);
    }

    /**
     * Counts as reached within 0.05 below the top face of the highest ladder.
     */
    private boolean hasReachedLadderExitHeight() {
        return this.isClimbingLadder()
                && this.m_20186_() >= this.ladderExitY - 0.05D;
    }

    /**
     * Looks at every block in the body box grown by 0.8 sideways and 1.0 vertically, and returns
     * the ladder closest to a point half a block above the feet, or null.
     */
    private BlockPos findNearestLadder() {
        AABB searchArea = this.m_20191_().m_82377_(0.80D, 1.0D, 0.80D);

        BlockPos closestLadder = null;
        double closestDistance = Double.MAX_VALUE;

        for (BlockPos position : BlockPos.m_121976_(
                Mth.m_14107_(searchArea.f_82288_),
                Mth.m_14107_(searchArea.f_82289_),
                Mth.m_14107_(searchArea.f_82290_),
                Mth.m_14107_(searchArea.f_82291_),
                Mth.m_14107_(searchArea.f_82292_),
                Mth.m_14107_(searchArea.f_82293_)
        )) {
            BlockState state = this.m_9236_().m_8055_(position);

            if (!state.m_60713_(Blocks.f_50155_)) {
                continue;
            }

            double distance = position.m_203198_(
                    this.m_20185_(),
                    this.m_20186_() + 0.5D,
                    this.m_20189_()
            );

            if (distance < closestDistance) {
                closestDistance = distance;
                // The position is copied so that the result stays fixed while iteration goes on.
                closestLadder = position.m_7949_();
            }
        }

        return closestLadder;
    }


    /**
     * Priority is path probe, ladder, crawl, then crouch. The probe and crawl sizes are 0.75 by
     * 0.9, crouch is 0.9 by 1.8, and the standing size comes from the entity type.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        if (this.calculatingTunnelPath) {
            return EntityDimensions.m_20395_(0.75F, 0.9F);
        }

        if (isClimbingLadder()) {
            return EntityDimensions.m_20398_(0.75F, 0.9F);
        }

        if (isCrawlingThroughGap()) {
            return EntityDimensions.m_20395_(0.75F, 0.9F);
        }

        if (isCrouchingThroughGap()) {
            return EntityDimensions.m_20395_(0.9F, 1.8F);
        }

        return super.m_6972_(pose);
    }

    /**
     * Plans a path to the target while the small probe size is in effect, so routes through 1-high
     * gaps are allowed. The flag and size are then restored, even if pathfinding throws.
     */
    public Path createTunnelAwarePath(LivingEntity target) {
        if (target == null || !target.m_6084_()) {
            return null;
        }

        // Saving the old flag lets a nested probe restore the right state.
        boolean previousCalculationState = this.calculatingTunnelPath;
        this.calculatingTunnelPath = true;
        this.refreshDimensionsForPathProbe();

        try {
            return this.m_21573_().m_6570_(target, 0);
        } finally {
            this.calculatingTunnelPath = previousCalculationState;
            this.refreshDimensionsForPathProbe();
        }
    }

    /**
     * This also runs on clients when synced data arrives, so the remote copy resizes whenever a
     * posture or ladder flag changes.
     */
    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);

        if (key == CROUCHING_THROUGH_GAP
                || key == CRAWLING_THROUGH_GAP
                || key == CLIMBING_LADDER) {
            this.m_6210_();
        }
    }

    public boolean isClimbingWall() {
        return this.f_19804_.m_135370_(CLIMBING_WALL);
    }

    private void setClimbingWall(boolean value) {
        this.f_19804_.m_135381_(CLIMBING_WALL, value);
    }

    /**
     * Reports true only for a wall climb that is neither on a ladder nor under tunnel-entry manual
     * motion.
     */
    @Override
    public boolean m_6147_() {
        return this.isClimbingWall() && !this.isClimbingLadder() && !this.isTunnelEntryControllingMotion();
    }

    /**
     * Ground navigation, with m_26529_ given 4.0F.
     */
    @Override
    protected PathNavigation m_6037_(Level level) {
        GroundPathNavigation navigation = new GroundPathNavigation(this, level);
        navigation.m_26529_(4.0F);
        return navigation;
    }

    /**
     * Stays fixed during a climb or without a target. Otherwise it turns toward the target when
     * the target is more than 0.25 blocks away horizontally (0.0625 squared); closer targets keep
     * the last direction.
     */
    public Vec3 getClimbDirection() {
        LivingEntity target = this.m_5448_();

        if (isClimbingWall() || target == null) {
            return climbDirection;
        }

        Vec3 directionToTarget = new Vec3(
                target.m_20185_() - this.m_20185_(),
                0.0D,
                target.m_20189_() - this.m_20189_()
        );

        if (directionToTarget.m_82556_() > 0.0625D) {
            climbDirection = directionToTarget.m_82541_();
        }

        return climbDirection;
    }

    private boolean hasLadderAboveClimber() {
        if (!this.isClimbingLadder()) {
            return false;
        }

        int checkY = Mth.m_14107_(this.m_20191_().f_82292_ + 0.05D);

        BlockPos above = new BlockPos(
                this.ladderColumnX,
                checkY,
                this.ladderColumnZ
        );

        return this.m_9236_().m_8055_(above).m_60713_(Blocks.f_50155_);
    }

    public double getClimbLockX() {
        return climbLockX;
    }

    public double getClimbLockZ() {
        return climbLockZ;
    }

    /**
     * The ladder from an active approach takes precedence over the nearest ladder. With no ladder
     * at all, the climb pins to the current x and z.
     */
    private void beginLockedClimb() {
        if (isClimbingWall()) {
            return;
        }

        this.climbingTunnelEntrance = null;

        BlockPos nearbyLadder = this.ladderApproach != null
                ? this.ladderApproach
                : findNearestLadder();

        if (nearbyLadder != null) {
            configureLadderClimb(nearbyLadder);
        } else {
            setClimbingLadder(false);
            this.climbLockX = this.m_20185_();
            this.climbLockZ = this.m_20189_();
        }

        // The climb itself uses the standing posture.
        setTunnelPosture(false, false);

        this.previousClimbY = this.m_20186_();
        this.previousLadderProgress = this.m_20182_();
        this.climbMantling = false;
        this.climbGraceTicks = CLIMB_GRACE_DURATION;
        this.climbStuckTicks = 0;
        this.climbMantleTicks = 0;
        // The pursuit route and navigation are dropped and gravity is switched off, so only the
        // climb code moves the body.
        this.setFollowingPursuitRoute(false);
        this.m_21573_().m_26573_();
        this.m_20242_(true);
        setClimbingWall(true);
    }

    /**
     * retryDelay can only raise the pending wait. With 30 ticks left, a call with 0 keeps 30 and a
     * call with 40 sets 40.
     */
    private void stopLockedClimb(int retryDelay) {
        boolean leavingLadder = isClimbingLadder();
        this.ladderExitLanding = null;
        this.ladderExitCrossing = null;
        this.ladderExitStage = 0;

        // Leaving a ladder where 2.7 blocks do not fit switches to crawling before the ladder flag
        // changes the size.
        if (leavingLadder && !canFitAt(this.m_20185_(), this.m_20189_(), 2.7F)) {
            setTunnelPosture(false, true);
        }

        this.climbingTunnelEntrance = null;
        setClimbingLadder(false);
        setClimbingWall(false);
        this.m_20242_(false);
        this.climbMantling = false;
        this.climbGraceTicks = 0;
        this.climbStuckTicks = 0;
        this.climbMantleTicks = 0;
        this.climbRetryTicks = Math.max(this.climbRetryTicks, retryDelay);
    }

    /**
     * A thin box from 0.18 below to 0.04 above the feet, inset 0.12 on each side; any collision
     * inside it means there is something to stand on.
     */
    public boolean hasClimbLandingSurface() {
        AABB bounds = this.m_20191_();

        AABB landingProbe = new AABB(
                bounds.f_82288_ + 0.12D,
                bounds.f_82289_ - 0.18D,
                bounds.f_82290_ + 0.12D,
                bounds.f_82291_ - 0.12D,
                bounds.f_82289_ + 0.04D,
                bounds.f_82293_ - 0.12D
        );

        return this.m_9236_().m_186434_(this, landingProbe).iterator().hasNext();
    }

    /**
     * Detects climbs that have stopped making progress; tunnel entries track their own progress
     * and are skipped.
     */
    private void tickLockedClimbProgress() {
        if (!isClimbingWall()) {
            return;
        }

        if (this.isEnteringElevatedTunnel()) {
            return;
        }

        // On a ladder any movement counts as progress; abort if the climber stays put too long.
        if (isClimbingLadder()) {
            // On a ladder, any move over 0.02 blocks since the last recorded point resets the
            // stuck count; 60 ticks without one end the climb with a 40-tick retry.
            boolean madeProgress = this.m_20182_()
                    .m_82557_(this.previousLadderProgress) > 0.0004D;

            if (madeProgress) {
                this.previousLadderProgress = this.m_20182_();
                this.climbStuckTicks = 0;
            } else {
                this.climbStuckTicks++;
            }

            if (this.climbStuckTicks >= CLIMB_MANTLE_TIMEOUT_TICKS * 2) {
                stopLockedClimb(CLIMB_RETRY_DELAY);
            }

            return;
        }

        // While mantling onto a surface, the stuck counter is held at 0 and the height is rebased,
        // because the sideways move at that point does not rise.
        if (climbMantling && hasClimbLandingSurface()) {
            this.climbStuckTicks = 0;
            this.previousClimbY = this.m_20186_();
            return;
        }

        // On a plain wall, each tick must rise more than 0.01; otherwise the climb ends after 20
        // stuck ticks.
        if (this.m_20186_() > this.previousClimbY + 0.01D) {
            this.climbStuckTicks = 0;
        } else {
            this.climbStuckTicks++;
        }

        this.previousClimbY = this.m_20186_();

        if (this.climbStuckTicks >= CLIMB_STUCK_LIMIT) {
            stopLockedClimb(CLIMB_RETRY_DELAY);
        }
    }

    /**
     * Probes a slab of the body from heightAboveFeet up to 0.10 below the head, pushed 0.45 toward
     * the wall and widened by 0.08. An empty slab, or a missing climb direction, gives false.
     */
    private boolean hasWallFromHeight(double heightAboveFeet) {
        Vec3 direction = this.getClimbDirection();

        if (direction.m_82556_() < 0.0001D) {
            return false;
        }

        AABB bounds = this.m_20191_();

        double probeMinY = bounds.f_82289_ + heightAboveFeet;
        double probeMaxY = bounds.f_82292_ - 0.10D;

        if (probeMinY >= probeMaxY) {
            return false;
        }

        AABB wallProbe = new AABB(
                bounds.f_82288_,
                probeMinY,
                bounds.f_82290_,
                bounds.f_82291_,
                probeMaxY,
                bounds.f_82293_
        )
                .m_82363_(direction.f_82479_ * 0.45D, 0.0D, direction.f_82481_ * 0.45D)
                .m_82377_(0.08D, 0.0D, 0.08D);

        return this.m_9236_().m_186434_(this, wallProbe).iterator().hasNext();
    }

    /**
     * Starts the probe just above the feet, so any wall next to the body counts.
     */
    public boolean hasWallBesideBody() {
        return hasWallFromHeight(0.10D);
    }

    /**
     * At 2.05 the slab is empty for any body 2.15 tall or shorter, so the crawl and crouch sizes
     * never report a tall wall.
     */
    private boolean hasTallWallAhead() {
        return hasWallFromHeight(2.05D);
    }

    /**
     * Refreshes the size with f_19794_ set to true, then restores the previous value even if the
     * refresh throws.
     */
    private void refreshDimensionsForPathProbe() {
        boolean previousNoPhysics = this.f_19794_;

        try {
            this.f_19794_ = true;
            this.m_6210_();
        } finally {
            this.f_19794_ = previousNoPhysics;
        }
    }

    /**
     * Server-side climb controller, run before the vanilla tick; each early return gives one
     * mechanism sole control of this tick.
     */
    private void updateWallClimbing() {
        // The retry wait counts down first, so every call advances it.
        if (this.climbRetryTicks > 0) {
            this.climbRetryTicks--;
        }

        // While a barrier is being broken, no climb starts or stops.
        if (isBreakingBarrier()) {
            this.wallClimbCandidateTicks = 0;
            return;
        }

        // An active elevated tunnel entry drives the dweller itself until it finishes or aborts.
        if (this.isEnteringElevatedTunnel()) {
            this.elevatedTunnelEntry.tick();
            return;
        }

        LivingEntity target = this.m_5448_();

        // An ongoing or newly found ladder approach owns the tick.
        if (tickLadderApproach(target)) {
            return;
        }

        if (isDroppingFromLadder()) {
            return;
        }

        if (isLeavingLadder()) {
            return;
        }

        // If the chased target is well below, drop down a nearby ladder.
        if (!isClimbingWall()
                && isChasing()
                && getChaseState() == 2
                && target != null
                && target.m_6084_()
                && target.m_20186_() < this.m_20186_() - 1.25D) {
            // Needs chase state 2, no climb under way, the target more than 1.25 lower, and a
            // ladder within reach of the body.
            BlockPos nearbyLadder = findNearestLadder();

            if (nearbyLadder != null) {
                beginLadderDrop(nearbyLadder);
                return;
            }
        }

        // A plain wall climb next to a low opening may be handed over to the tunnel entry.
        if (this.elevatedTunnelEntry.tryTakeOverClimb(target)) {
            return;
        }

        // A new tunnel entry is tried only when not climbing, and then only if no pursuit route is
        // being followed, the f_19862_ flag is set, or m_26571_ on the navigation is true.
        if (!isClimbingWall()
                && (!isFollowingPursuitRoute()
                || this.f_19862_
                || this.m_21573_().m_26571_())
                && this.elevatedTunnelEntry.tryStart(target)) {
            return;
        }

        // Crawling or crouching blocks starting a climb but not continuing one.
        boolean tunnelPostureAllowsClimb = isClimbingWall()
                || (!isCrawlingThroughGap()
                && !isCrouchingThroughGap());

        boolean canClimb = isChasing()
                && getChaseState() == 2
                && target != null
                && target.m_6084_()
                && tunnelPostureAllowsClimb
                && !isStaggered()
                && !this.isLunging()
                && !this.m_21224_();

        // Losing any chase condition ends the climb with no retry delay.
        if (!canClimb) {
            this.wallClimbCandidateTicks = 0;
            stopLockedClimb(0);
            return;
        }

        // On a ladder, the rest of this method is skipped in favour of the exit planner.
        if (this.isClimbingLadder()) {
            updateLadderExit(target);
            return;
        }

        // When not yet climbing, a working pursuit route that needs no traversal just keeps
        // walking.
        if (!this.isClimbingWall()) {
            if (this.isFollowingPursuitRoute()
                    && !this.m_21573_().m_26571_()
                    && !this.needsPursuitTraversal()) {
                this.wallClimbCandidateTicks = 0;
                return;
            }

            // After a failed tunnel entry, wall climbing waits for the entry's retry tick unless a
            // ladder is near.
            if (this.elevatedTunnelEntry.failedAttempt
                    && this.f_19797_ < this.elevatedTunnelEntry.retryAfter
                    && this.findNearestLadder() == null) {
                this.wallClimbCandidateTicks = 0;
                return;
            }

            boolean playerIsAbove = target.m_20186_() > this.m_20186_() + 1.25D;
            // A wall climb starts only when traversal is needed, no retry wait is pending, the
            // target is more than 1.25 above, and a wall reaches higher than 2.05 above the feet.
            boolean shouldClimb = this.needsPursuitTraversal()
                    && this.climbRetryTicks == 0
                    && playerIsAbove
                    && hasTallWallAhead();

            this.wallClimbCandidateTicks = 0;

            if (shouldClimb) {
                beginLockedClimb();
            }

            return;
        }

        // If the target is now more than 0.75 below, the climb is given up with a 10-tick retry.
        if (target.m_20186_() < this.m_20186_() - 0.75D) {
            boolean wasClimbingLadder = isClimbingLadder();

            if (wasClimbingLadder) {
                int ladderX = this.ladderColumnX;
                int ladderZ = this.ladderColumnZ;
                stopLockedClimb(10);
                beginLadderDrop(new BlockPos(ladderX, Mth.m_14107_(this.m_20186_()), ladderZ));
            } else {
                stopLockedClimb(10);
            }

            return;
        }

        // Mantling ends cleanly once the dweller is grounded on a landing surface, or after 30
        // ticks with the 40-tick retry.
        if (this.climbMantling) {
            this.climbMantleTicks++;

            if (this.m_20096_() && hasClimbLandingSurface()) {
                stopLockedClimb(0);
                return;
            }

            if (this.climbMantleTicks >= CLIMB_MANTLE_TIMEOUT_TICKS) {
                stopLockedClimb(CLIMB_RETRY_DELAY);
            }

            return;
        }

        // For a wall climb, the top counts as reached when the dweller is centred on a chosen
        // tunnel entrance, or when the wall beside the body no longer reaches 1.40 above the feet.
        boolean touchingWall = isClimbingLadder() || this.hasWallBesideBody();
        boolean reachedTop;

        if (isClimbingLadder()) {
            reachedTop = this.hasReachedLadderExitHeight();
        } else if (this.climbingTunnelEntrance != null) {
            reachedTop = this.isCenteredOnClimbingTunnelEntrance();
        } else {
            reachedTop = touchingWall && !hasWallFromHeight(1.40D);
        }

        // Touching the wall, or having an entrance to aim for, refills the 10-tick grace.
        if (touchingWall || this.climbingTunnelEntrance != null) {
            this.climbGraceTicks = CLIMB_GRACE_DURATION;
        }

        if (reachedTop) {
            this.climbMantling = true;
            this.climbMantleTicks = 0;
        } else if (this.climbGraceTicks > 0) {
            this.climbGraceTicks--;
        }

        // Once off the wall and not mantling, the climb lasts through the grace ticks and then
        // ends.
        if (!this.climbMantling && !touchingWall && this.climbGraceTicks <= 0) {
            stopLockedClimb(0);
        }
    }

    public void setChaseState(int state) {
        this.f_19804_.m_135381_(CHASE_STATE, state);
    }

    public boolean isStaggered() {
        return this.staggerTicks > 0;
    }

    public boolean isAttacking() {
        return this.getChaseState() == 3;
    }

    public boolean isWandering() {
        return this.behaviour == Behaviour.WANDERING;
    }

    public boolean isStalking() {
        return this.behaviour == Behaviour.STALKING;
    }

    /**
     * Reads synced data, so it holds on clients as well, unlike the field-based behaviour checks
     * next to it.
     */
    public boolean isBeingWatched() {
        return this.f_19804_.m_135370_(BEING_WATCHED);
    }

    public boolean isChasing() {
        return this.behaviour == Behaviour.CHASING;
    }

    /**
     * Accepts null, so callers may pass a player that might be missing.
     */
    public static boolean isValidPlayer(Player player) {
        return player != null
                && player.m_6084_()
                && !player.m_5833_()
                && !player.m_7500_();
    }

    public boolean hasValidPlayerTarget() {
        return this.m_5448_() instanceof Player player && isValidPlayer(player);
    }

    /**
     * Sends the sound packet to this listener only, placed at the dweller with a fresh random
     * seed, so other players do not hear it.
     */
    public void playEncounterSound(ServerPlayer listener, SoundEvent sound, float volume, float pitch) {
        listener.f_8906_.m_9829_(new ClientboundSoundPacket(
                BuiltInRegistries.f_256894_.m_263177_(sound),
                SoundSource.HOSTILE,
                this.m_20185_(),
                this.m_20188_(),
                this.m_20189_(),
                volume,
                pitch,
                this.m_217043_().m_188505_()
        ));
    }

    /**
     * Server side only; passing null as the player means no one is left out of hearing it.
     */
    public void playWorldEncounterSound(SoundEvent sound, float volume, float pitch) {
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_6263_(
                    null,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    sound,
                    SoundSource.HOSTILE,
                    volume,
                    pitch
            );
        }
    }

    /**
     * Stops the sound by its registry key for this listener only.
     */
    public void stopEncounterSound(ServerPlayer listener, SoundEvent sound) {
        listener.f_8906_.m_9829_(new ClientboundStopSoundPacket(
                BuiltInRegistries.f_256894_.m_7981_(sound),
                SoundSource.HOSTILE
        ));
    }

    /**
     * Cuts every encounter cue in this list; the quit, hurt and death sounds are not in it.
     */
    private void stopActiveEncounterSounds(ServerPlayer listener) {
        stopEncounterSound(listener, ModSounds.DWELLER_SPOTTED.get());
        stopEncounterSound(listener, ModSounds.DWELLER_STALK.get());
        stopEncounterSound(listener, ModSounds.DWELLER_CHASE.get());
        stopEncounterSound(listener, ModSounds.DWELLER_CHASE_2.get());
        stopEncounterSound(listener, ModSounds.DWELLER_STAGGER.get());
    }

    /**
     * The non-player hunt flags are cleared even when the call returns early. Being watched never
     * interrupts a chase, and it only starts when the player is beyond 12 blocks (144 squared).
     */
    public void beginBeingWatched(Player player) {
        this.huntingNonPlayer = false;
        this.ambientPreyHunt = false;

        if (isChasing()
                || player == null
                || this.m_20280_(player) <= 12.0D * 12.0D) {
            return;
        }

        this.m_6710_(player);
        setBehaviour(Behaviour.BEING_WATCHED);
        this.m_21561_(false);
        setChaseState(0);
        this.m_21573_().m_26573_();
        // Every movement input and the horizontal velocity are zeroed so the dweller freezes in
        // place, keeping only vertical motion.
        this.m_21566_().m_6849_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D);
        this.m_21564_(0.0F);
        this.m_21567_(0.0F);
        this.m_21570_(0.0F);
        this.m_7910_(0.0F);
        Vec3 movement = this.m_20184_();
        this.m_20334_(0.0D, movement.f_82480_, 0.0D);
        faceTargetImmediately(player);
    }

    /**
     * Has an effect only while being watched, and only for a valid player.
     */
    public void resumeStalkingAfterWatch(Player player) {
        if (!isBeingWatched() || !isValidPlayer(player)) {
            return;
        }

        this.m_6710_(player);
        setBehaviour(Behaviour.STALKING);
        this.m_21561_(false);
        setChaseState(0);

        // The stalk cue plays once per stalking run and cuts the spotted sting first.
        if (!this.stalkSoundPlayed
                && player instanceof ServerPlayer serverPlayer) {
            stopEncounterSound(serverPlayer, ModSounds.DWELLER_SPOTTED.get());
            playEncounterSound(serverPlayer, ModSounds.DWELLER_STALK.get(), 8.0F, 1.0F);
            this.stalkSoundPlayed = true;
        }
    }

    /**
     * Starts a fresh stalking run: resets the cue flag, the hunt flags and the cooldowns, faces
     * the player and fires the dread moment.
     */
    public void beginStalking(Player player) {
        if (!isValidPlayer(player)) {
            return;
        }

        this.stalkSoundPlayed = false;
        this.huntingNonPlayer = false;
        this.ambientPreyHunt = false;
        this.m_6710_(player);
        setBehaviour(Behaviour.STALKING);
        this.m_21561_(false);
        setChaseState(0);
        this.noticeCooldownTicks = 0;
        this.abandonedTicks = 0;
        this.awaitingCleanup = false;
        faceTargetImmediately(player);

        triggerDreadMoment(player);
    }

    /**
     * Refused while staggered or dying. A repeated call during a chase refreshes the target and
     * cooldowns without replaying the chase cue, and the chase state number is left as it was.
     */
    public void beginChase(Player player) {
        if (!isValidPlayer(player)) {
            return;
        }

        if (isStaggered() || this.m_21224_()) {
            return;
        }

        boolean beginningNewChase = !isChasing();
        this.huntingNonPlayer = false;
        this.ambientPreyHunt = false;
        this.m_6710_(player);
        setBehaviour(Behaviour.CHASING);
        this.m_21561_(true);
        this.noticeCooldownTicks = 0;
        this.abandonedTicks = 0;
        this.awaitingCleanup = false;

        // Earlier encounter cues are cut for the chased player before the chase cue plays.
        if (player instanceof ServerPlayer chaseListener) {
            stopEncounterSound(chaseListener, ModSounds.DWELLER_SPOTTED.get());
            stopEncounterSound(chaseListener, ModSounds.DWELLER_STALK.get());
        }

        if (beginningNewChase) {
            this.firstPlayerHitSoundPlayed = false;
            playWorldEncounterSound(ModSounds.DWELLER_CHASE.get(), 8.0F, 1.0F);
        }
    }

    /**
     * Has the same effect as giveUpEncounter.
     */
    public void stopEncounter() {
        giveUpEncounter();
    }

    /**
     * Compares the player's view vector with the direction from the player's eyes to the
     * dweller's. A threshold of 0.96 is a cone of about 16 degrees and 0.30 about 72.5 degrees.
     * Beyond 70 blocks, or when m_142582_ fails, the answer is false.
     */
    public boolean isPlayerLookingAtMe(Player player, boolean directly) {
        if (!isValidPlayer(player)) {
            return false;
        }

        if (player.m_20280_(this) > 70.0D * 70.0D) {
            return false;
        }

        Vec3 playerView = player.m_20252_(1.0F).m_82541_();

        Vec3 directionToDweller = this.m_20299_(1.0F)
                .m_82546_(player.m_20299_(1.0F))
                .m_82541_();

        double dotProduct = playerView.m_82526_(directionToDweller);

        double requiredAccuracy = directly ? 0.96 : 0.30;

        return dotProduct > requiredAccuracy
                && player.m_142582_(this);
    }

    // Animations

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named movement, with a transition length of 1, asks movementPredicate for
        // the clip each frame.
        controllers.add(new AnimationController<>(this, "movement", 1, this::movementPredicate));
    }

    /**
     * Climb control comes before the vanilla tick and the encounter, posture and progress checks
     * after it; facing, the crit window and the stagger run on every side.
     */
    @Override
    public void m_8119_() {
        // Climb decisions run before the vanilla tick so that its movement uses the updated climb
        // state.
        if (!this.m_9236_().f_46443_) {
            this.updateWallClimbing();
        }

        super.m_8119_();

        // Lifecycle, posture and climb progress are checked after movement, against the new
        // position.
        if (!this.m_9236_().f_46443_) {
            this.tickEncounterLifecycle();
            this.updateTunnelPosture();
            this.tickLockedClimbProgress();
        }

        // While dying, the mob stops navigating and loses horizontal velocity, and facing and
        // stagger handling are skipped.
        if (this.m_21224_()) {
            this.m_21573_().m_26573_();
            this.m_20334_(0.0D, this.m_20184_().f_82480_, 0.0D);
            return;
        }

        LivingEntity facingTarget = m_5448_();

        // Facing priority: the wall while climbing, the watcher while being watched, a stalked
        // player only while that player looks toward it, and the target during an attack or a
        // stagger.
        if (isClimbingWall()) {
            faceClimbingWall();
        } else if (isBeingWatched() && facingTarget != null) {
            faceTargetImmediately(facingTarget);
        } else if (isStalking()
                && facingTarget instanceof Player player
                && isPlayerLookingAtMe(player, false)) {
            faceTargetImmediately(player);
        } else if ((isAttacking() || isStaggered()) && facingTarget != null) {
            faceTargetImmediately(facingTarget);
        }

        // When the crit window runs out, the hit count starts over.
        if (staggerResetTicks > 0) {
            staggerResetTicks--;

            if (staggerResetTicks == 0) {
                staggerHits = 0;
            }
        }

        // While staggered, the mob is held still every tick. When the count ends, it goes back to
        // chase state 2 with a live target, playing the second chase cue if that target is a
        // player, or to state 0 otherwise.
        if (staggerTicks > 0) {
            this.m_21573_().m_26573_();
            Vec3 movement = this.m_20184_();
            this.m_20334_(0, movement.f_82480_, 0);
            this.m_7910_(0);
            staggerTicks--;
            if (staggerTicks == 0) {
                LivingEntity target = this.m_5448_();
                if (target != null && target.m_6084_()) {
                    setChaseState(2);
                    if (target instanceof Player) {
                        playWorldEncounterSound(ModSounds.DWELLER_CHASE_2.get(), 8.0F, 1.0F);
                    }
                } else {
                    setChaseState(0);
                }
            }
            return;
        }
    }

    /**
     * A target that died ends the encounter as a successful hunt, while any other invalid target
     * ends it as abandoned. An abandoned natural spawn despawns after 600 ticks, 30 seconds, once
     * no valid player has line of sight and is looking toward it; the spawners' persistence only
     * keeps vanilla despawning away.
     */
    private void tickEncounterLifecycle() {
        // Both cooldowns count down here, once per server tick.
        if (this.noticeCooldownTicks > 0) {
            this.noticeCooldownTicks--;
        }

        if (this.preyHuntCooldownTicks > 0) {
            this.preyHuntCooldownTicks--;
        }

        // Adoption comes first, so a prey target set elsewhere already counts as engaged below.
        this.adoptExternallyAssignedTarget();

        boolean engaged = isChasing() || isStalking() || isBeingWatched();
        LivingEntity currentTarget = this.m_5448_();

        // An engaged dweller whose target is no longer valid ends the encounter in the same tick.
        if (engaged && !hasValidCombatTarget()) {
            if (currentTarget != null && !currentTarget.m_6084_()) {
                finishSuccessfulHunt();
            } else {
                giveUpEncounter();
            }

            return;
        }

        // Counting needs a natural spawn flagged for cleanup that is wandering, has no target and
        // is not dying; in any other state abandonedTicks stays where it is.
        if (!this.naturalEncounterSpawn
                || !this.awaitingCleanup
                || !isWandering()
                || this.m_5448_() != null
                || this.m_21224_()) {
            return;
        }

        this.abandonedTicks++;

        // Remove an abandoned natural encounter once it has idled long enough and nobody is watching it.
        if (this.abandonedTicks >= ABANDONED_DESPAWN_DELAY
                && !this.isSeenByAnyPlayer()) {
            this.m_146870_();
        }
    }

    /**
     * Checks every player in the level; m_142582_ is also tested inside isPlayerLookingAtMe.
     */
    private boolean isSeenByAnyPlayer() {
        for (Player player : this.m_9236_().m_6907_()) {
            if (isValidPlayer(player)
                    && player.m_142582_(this)
                    && isPlayerLookingAtMe(player, false)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses the same yaw formula as facePositionImmediately, fed with the climb direction; for
     * example, climbDirection (0, 0, 1) gives yaw 0.
     */
    private void faceClimbingWall() {
        Vec3 direction = this.getClimbDirection();

        if (direction.m_82556_() < 0.0001D) {
            return;
        }

        float wallYaw = (float) (Math.toDegrees(Math.atan2(direction.f_82481_, direction.f_82479_)) - 90.0D);

        this.m_146922_(wallYaw);
        this.f_19859_ = wallYaw;
        this.f_20883_ = wallYaw;
        this.f_20884_ = wallYaw;
        this.f_20885_ = wallYaw;
        this.f_20886_ = wallYaw;
    }


    /**
     * Checks run in priority order: death, stagger, lunge states 1 to 3, drop to all fours,
     * barrier break, attack, climb, stare, crawl, chase, then walk or idle.
     */
    private PlayState movementPredicate(AnimationState<CaveDwellerEntity> state) {
        int chaseState = this.getChaseState();

        // Pick the animation for this frame; lastAnimationState tracks which one was last started
        if (this.m_21224_()) {
            // The controller is reset only when the chosen code changes. Looping clips therefore
            // do not restart every frame, while a one-shot clip restarts each time it is entered
            // again.
            if (this.lastAnimationState != 5) state.getController().forceAnimationReset();
            state.getController().setAnimation(DEATH_CHASE);
            this.lastAnimationState = 5;
        }
        else if (chaseState == 4) {
            if (this.lastAnimationState != 4) state.getController().forceAnimationReset();
            state.getController().setAnimation(STAGGER);
            this.lastAnimationState = 4;
        }
        else if (this.getLungeState() == 1) {
            if (this.lastAnimationState != 8) state.getController().forceAnimationReset();
            state.getController().setAnimation(WALK);
            this.lastAnimationState = 8;
        }
        else if (this.getLungeState() == 2) {
            if (this.lastAnimationState != 9) state.getController().forceAnimationReset();
            state.getController().setAnimation(ATTACK);
            this.lastAnimationState = 9;
        }
        else if (this.getLungeState() == 3) {
            if (this.lastAnimationState != 10) state.getController().forceAnimationReset();

            // lunge state 3 reuses the stagger animation
            state.getController().setAnimation(STAGGER);
            this.lastAnimationState = 10;
        }
        else if (chaseState == 1) {
            if (this.lastAnimationState != 1) state.getController().forceAnimationReset();
            state.getController().setAnimation(DROP_TO_ALL_FOURS);
            this.lastAnimationState = 1;
        }
        else if (this.isBreakingBarrier()) {
            if (this.lastAnimationState != 7) state.getController().forceAnimationReset();
            state.getController().setAnimation(BREAK_BARRIER);
            this.lastAnimationState = 7;
        }
        else if (chaseState == 3 && !shouldPlayCrawlAnimation()) {
            if (this.lastAnimationState != 3) state.getController().forceAnimationReset();
            state.getController().setAnimation(ATTACK);
            this.lastAnimationState = 3;
        }
        else if (this.isClimbingWall()) {
            if (this.lastAnimationState != 6) state.getController().forceAnimationReset();
            state.getController().setAnimation(CLIMB);
            this.lastAnimationState = 6;
        }
        else if (isBeingWatched()) {
            if (this.lastAnimationState != 12) state.getController().forceAnimationReset();
            state.getController().setAnimation(STARE);
            this.lastAnimationState = 12;
        }
        else if (shouldPlayCrawlAnimation()) {
            if (this.lastAnimationState != 11) state.getController().forceAnimationReset();
            state.getController().setAnimation(CRAWL);
            this.lastAnimationState = 11;
        }
        else if (chaseState == 2) {
            if (this.lastAnimationState != 2) state.getController().forceAnimationReset();
            state.getController().setAnimation(CHASE);
            this.lastAnimationState = 2;
        }
        else if (state.isMoving()) {
            state.getController().setAnimation(WALK);
            this.lastAnimationState = 0;
        }
        else {
            state.getController().setAnimation(IDLE);
            this.lastAnimationState = 0;
        }

        return PlayState.CONTINUE;
    }

    /**
     * Before the vanilla death handling, a server player target has all encounter cues cut.
     */
    @Override
    public void m_6667_(DamageSource source) {
        if (!this.m_9236_().m_5776_()
                && this.m_5448_() instanceof ServerPlayer serverPlayer) {
            stopActiveEncounterSounds(serverPlayer);
        }
        super.m_6667_(source);
    }

    /**
     * A kill counts as non-player either by the hunt flag or because the current target is not a
     * player. Only that case starts the 200-tick prey cooldown; every other timer and flag is
     * cleared so the dweller can notice players straight away.
     */
    public void finishSuccessfulHunt() {
        boolean defeatedNonPlayer = huntingNonPlayer
                || (this.m_5448_() != null
                && !(this.m_5448_() instanceof Player));

        LivingEntity defeatedTarget = this.m_5448_();

        if (defeatedTarget instanceof ServerPlayer serverPlayer) {
            stopActiveEncounterSounds(serverPlayer);
        }

        this.stalkSoundPlayed = false;

        // The climb and any ladder approach are dropped before the target is cleared.
        stopLockedClimb(0);

        if (this.isApproachingLadder()) {
            cancelLadderApproach();
        }

        this.m_21573_().m_26573_();
        this.m_6710_(null);
        setBehaviour(Behaviour.WANDERING);
        this.m_21561_(false);
        setChaseState(0);
        this.setFollowingPursuitRoute(false);
        this.setPursuitNeedsTraversal(false);

        Vec3 movement = this.m_20184_();
        this.m_20334_(0.0D, movement.f_82480_, 0.0D);

        this.staggerHits = 0;
        this.staggerResetTicks = 0;
        this.preyHuntCooldownTicks = defeatedNonPlayer
                ? PREY_HUNT_COOLDOWN
                : 0;
        this.huntingNonPlayer = false;
        this.ambientPreyHunt = false;

        this.noticeCooldownTicks = 0;
        this.abandonedTicks = 0;
        this.awaitingCleanup = false;
    }

    public boolean needsPursuitTraversal() {
        return this.pursuitNeedsTraversal;
    }

    public void setPursuitNeedsTraversal(boolean needed) {
        this.pursuitNeedsTraversal = needed;
    }

    /**
     * Reads the facing without checking the block, so callers pass ladder positions; for example,
     * a ladder at x 10 facing east gives x 10.6. The returned Y is the bottom of the block.
     */
    private Vec3 ladderCentre(BlockPos pos) {
        // Centre of the ladder block, nudged a tenth of a block away from the supporting wall.
        Direction away = this.m_9236_().m_8055_(pos).m_61143_(LadderBlock.f_54337_);
        return new Vec3(
                pos.m_123341_() + 0.5D + away.m_122429_() * 0.1D,
                pos.m_123342_(),
                pos.m_123343_() + 0.5D + away.m_122431_() * 0.1D
        );
    }

    /**
     * Close enough means within 1.5 blocks horizontally of the centre and 0.15 vertically of the
     * block's bottom, with a clear 0.75 by 0.9 sweep across to it.
     */
    private boolean canSlideToLadder(BlockPos pos) {
        Vec3 centre = ladderCentre(pos);
        double dx = centre.f_82479_ - this.m_20185_();
        double dz = centre.f_82481_ - this.m_20189_();

        if (dx * dx + dz * dz > 1.5D * 1.5D || Math.abs(this.m_20186_() - pos.m_123342_()) > 0.15D) {
            return false;
        }

        AABB body = new AABB(
                this.m_20185_() - 0.375D,
                this.m_20186_(), this.m_20189_() - 0.375D,
                this.m_20185_() + 0.375D,
                this.m_20186_() + 0.9D,
                this.m_20189_() + 0.375D
        );
        return !this.m_9236_().m_186434_(this, body.m_82363_(dx, 0.0D, dz)).iterator().hasNext();
    }

    /**
     * Returns true when it owns this tick. With an approach running, it walks or slides to the
     * ladder; otherwise it may search for a new ladder.
     */
    private boolean tickLadderApproach(LivingEntity target) {
        // Only approach a ladder during an ordinary chase when the target is clearly above.
        boolean eligible = target != null
                && target.m_6084_()
                && isChasing()
                && getChaseState() == 2
                && !this.m_21224_()
                && !isStaggered()
                && !this.isLunging()
                && !isBreakingBarrier()
                && !isClimbingWall()
                && !this.isDroppingFromLadder()
                && !this.isLeavingLadder()
                && target.m_20186_() > this.m_20186_() + 1.25D;

        // Losing eligibility cancels any approach, which also delays the next search by 40 ticks.
        if (!eligible) {
            if (this.isApproachingLadder()) {
                cancelLadderApproach();
            }
            return false;
        }

        // An approach is dropped if the target changed, after 160 ticks, or if the ladder block is
        // gone.
        if (this.isApproachingLadder()) {
            if (target != this.ladderApproachTarget
                    || ++this.ladderApproachTicks > 160
                    || !this.m_9236_().m_8055_(this.ladderApproach).m_60713_(Blocks.f_50155_)) {
                cancelLadderApproach();
                return false;
            }

            setTunnelPosture(false, true);
            setFollowingPursuitRoute(false);

            // Within slide range, the climb starts and the approach fields clear, so the next tick
            // sees a wall climb. Otherwise the stored path is issued again at speed 1.6 each tick,
            // and a missing or refused path cancels the approach.
            if (canSlideToLadder(this.ladderApproach)) {
                beginLockedClimb();
                this.ladderApproach = null;
                this.ladderApproachPath = null;
                this.ladderApproachTarget = null;
            } else if (this.ladderApproachPath == null
                    || !this.m_21573_().m_26536_(this.ladderApproachPath, 1.6D)) {
                cancelLadderApproach();
                return false;
            }

            return true;
        }

        // Scan at most every 10 ticks, and only while grounded and not waiting to retry a climb.
        if (!this.m_20096_()
                || this.climbRetryTicks > 0
                || this.f_19797_ < this.nextLadderSearchTick) {
            return false;
        }

        // Rescheduled before the scan, so a scan that finds nothing still waits 10 ticks.
        this.nextLadderSearchTick = this.f_19797_ + 10;

        List<BlockPos> candidates = new ArrayList<>();
        BlockPos feet = this.m_20183_();

        // Scans a 13 by 3 by 13 box around the feet for ladder bases: a ladder with no ladder
        // below it and an upward support face underneath.
        for (BlockPos pos : BlockPos.m_121940_(
                feet.m_7918_(-6, -1, -6),
                feet.m_7918_(6, 1, 6)
        )) {
            if (!this.m_9236_().m_46805_(pos)) {
                continue;
            }

            BlockState state = this.m_9236_().m_8055_(pos);

            if (!state.m_60713_(Blocks.f_50155_)
                    || this.m_9236_().m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50155_)
                    || !this.m_9236_()
                    .m_8055_(pos.m_7495_())
                    .m_60783_(this.m_9236_(), pos.m_7495_(), Direction.UP)) {
                continue;
            }

            BlockPos top = pos.m_7949_();
            Direction facing = state.m_61143_(LadderBlock.f_54337_);

            // Follows the column up while the ladder keeps the same facing, stopping at the world
            // top or at a position that fails m_46805_.
            while (top.m_123342_() < this.m_9236_().m_151558_() - 1
                    && this.m_9236_().m_46805_(top.m_7494_())) {
                BlockState above = this.m_9236_().m_8055_(top.m_7494_());

                if (!above.m_60713_(Blocks.f_50155_)
                        || above.m_61143_(LadderBlock.f_54337_) != facing) {
                    break;
                }

                top = top.m_7494_();
            }

            double dx = top.m_123341_() + 0.5D - target.m_20185_();
            double dz = top.m_123343_() + 0.5D - target.m_20189_();

            // A ladder whose top is substantially below the target is useless.
            if (top.m_123342_() + 1.0D < target.m_20186_() - 1.0D) {
                continue;
            }

            // For example, for a target at Y 70, a column topping out at block 67 (top face 68)
            // fails because 68 < 69, while a top at 68 passes. The top must also lie within 4
            // blocks horizontally of the target (16 squared).
            if (dx * dx + dz * dz > 16.0D) {
                continue;
            }

            candidates.add(pos.m_7949_());
        }

        // Nearest bases first, measured from the dweller.
        candidates.sort(Comparator.comparingDouble(pos -> pos.m_203193_(this.m_20182_())));

        // Bound pathfinder invocations per scan. Each candidate may need one approach route,
        // so inspect only a small distance-sorted subset.
        int attempts = 0;

        for (BlockPos pos : candidates) {
            if (++attempts > 4) {
                break;
            }

            Path path = null;

            // A ladder within slide range needs no path. Otherwise the route goes to the block in
            // front of the ladder, is planned with the probe size, and must pass m_77403_.
            if (!canSlideToLadder(pos)) {
                Direction away = this.m_9236_()
                        .m_8055_(pos)
                        .m_61143_(LadderBlock.f_54337_);

                boolean wasCalculating = this.calculatingTunnelPath;
                this.calculatingTunnelPath = true;
                this.refreshDimensionsForPathProbe();
                try {
                    path = this.m_21573_().m_7864_(pos.m_121945_(away), 0);
                } finally {
                    this.calculatingTunnelPath = wasCalculating;
                    this.refreshDimensionsForPathProbe();
                }

                if (path == null || !path.m_77403_()) {
                    continue;
                }
            }

            this.ladderApproach = pos;
            this.ladderApproachPath = path;
            this.ladderApproachTarget = target;
            this.ladderApproachTicks = 0;
            // The recursive call takes the approach branch at once, so the first move or slide
            // happens this tick.
            return tickLadderApproach(target);
        }

        return false;
    }

    /**
     * Stops navigation and delays the next ladder search by 40 ticks.
     */
    private void cancelLadderApproach() {
        this.ladderApproach = null;
        this.ladderApproachPath = null;
        this.ladderApproachTarget = null;
        this.nextLadderSearchTick = this.f_19797_ + 40;
        this.m_21573_().m_26573_();
    }

    /**
     * Lifts the dweller into a low opening above its feet that leads on toward the target. Stage 0
     * is idle, 1 walks to the base cell under the opening, 2 rises in the base column to the
     * opening's floor, and 3 moves sideways into it. tryStart begins at stage 1 from the ground,
     * and tryTakeOverClimb begins at stage 2 from a wall climb.
     */
    private static final class ElevatedTunnelEntry {

        /**
         * opening is the low cell to enter, into the direction of entry, base the cell outside and
         * below where the rise starts; a lower score is better.
         */
        private record Candidate(BlockPos opening, Direction into, BlockPos base, double score) {}

        private final CaveDwellerEntity dweller;
        /**
         * Limits tryTakeOverClimb to one scan every 5 ticks.
         */
        private int nextClimbHandoffTick;
        /**
         * Consecutive failed route rechecks; two in a row abort.
         */
        private int failedRouteChecks;
        private final Direction[] directions = {
                Direction.NORTH,
                Direction.SOUTH,
                Direction.WEST,
                Direction.EAST
        };

        private Candidate plan;
        private Path approach;
        private LivingEntity target;
        private int stage;
        /**
         * True while the entry sets the dweller's velocity directly instead of letting navigation
         * drive.
         */
        private boolean manualMotion;
        /**
         * After a failure, both entry starts and wall climbs wait for retryAfter, which is 160
         * ticks after a failure and 20 after a success.
         */
        private boolean failedAttempt;
        private int retryAfter;
        /**
         * elapsed bounds the whole run at 260 ticks; stalled and progressPosition catch a body
         * that stops moving.
         */
        private int elapsed;
        private int stalled;
        private Vec3 progressPosition;

        private ElevatedTunnelEntry(CaveDwellerEntity dweller) {
            this.dweller = dweller;
        }

        private boolean active() {
            return stage != 0;
        }

        /**
         * The same 0.75 wide, 0.9 tall body as the crawl and ladder sizes.
         */
        private AABB bodyAt(double x, double y, double z) {
            double half = 0.375D;
            return new AABB(x - half, y, z - half, x + half, y + 0.9D, z + half);
        }

        /**
         * False outside the world's height, if any block the box covers fails m_46805_, or if any
         * collision shape meets the box.
         */
        private boolean clear(AABB box) {
            if (box.f_82289_ < dweller.m_9236_().m_141937_()
                    || box.f_82292_ > dweller.m_9236_().m_151558_()) {
                return false;
            }

            for (BlockPos pos : BlockPos.m_121976_(
                    Mth.m_14107_(box.f_82288_),
                    Mth.m_14107_(box.f_82289_),
                    Mth.m_14107_(box.f_82290_),
                    Mth.m_14107_(box.f_82291_),
                    Mth.m_14107_(box.f_82292_),
                    Mth.m_14107_(box.f_82293_)
            )) {
                if (!dweller.m_9236_().m_46805_(pos)) {
                    return false;
                }
            }

            return !dweller.m_9236_().m_186434_(dweller, box).iterator().hasNext();
        }

        /**
         * Above the world bottom, on a floor with an upward support face, and with the body box
         * free at the cell.
         */
        private boolean walkable(BlockPos pos) {
            if (!dweller.m_9236_().m_46805_(pos)
                    || pos.m_123342_() <= dweller.m_9236_().m_141937_()) {
                return false;
            }

            BlockPos floor = pos.m_7495_();
            return dweller.m_9236_()
                    .m_8055_(floor)
                    .m_60783_(dweller.m_9236_(), floor, Direction.UP)
                    && clear(bodyAt(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D));
        }

        /**
         * A walkable cell whose headroom is 1 or 2 blocks.
         */
        private boolean lowOpening(BlockPos pos) {
            if (!walkable(pos)) {
                return false;
            }

            int openingHeight = dweller.getTunnelHeight(pos);
            return openingHeight == 1 || openingHeight == 2;
        }

        /**
         * Each block in the opening's column, from baseY up to just below the opening, must
         * present a support face toward the outside, where the dweller climbs. For example, base
         * 64 and opening 67 checks rows 64, 65 and 66.
         */
        private boolean wallBelow(BlockPos opening, Direction into, int baseY) {
            for (int y = baseY; y < opening.m_123342_(); y++) {
                BlockPos wall = new BlockPos(opening.m_123341_(), y, opening.m_123343_());

                if (!dweller.m_9236_().m_46805_(wall)
                        || !dweller.m_9236_().m_8055_(wall).m_60783_(
                        dweller.m_9236_(), wall, into.m_122424_())) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Breadth-first search over walkable cells from the opening to the target's exact cell. It
         * is bounded by 512 expansions, 16 blocks horizontally from the goal, and 2 rows beyond
         * the start and goal heights.
         */
        private boolean connectsToTarget(BlockPos start, BlockPos goal, Direction into) {
            ArrayDeque<BlockPos> queue = new ArrayDeque<>();
            HashSet<BlockPos> seen = new HashSet<>();
            int minY = Math.min(start.m_123342_(), goal.m_123342_()) - 2;
            int maxY = Math.max(start.m_123342_(), goal.m_123342_()) + 2;
            int searched = 0;
            queue.add(start);
            seen.add(start);

            while (!queue.isEmpty() && searched++ < 512) {
                BlockPos current = queue.removeFirst();
                if (current.equals(goal)) {
                    return true;
                }

                // From the opening's own column, the search may not step back out the way the
                // dweller came in.
                for (Direction direction : directions) {
                    if (current.m_123341_() == start.m_123341_()
                            && current.m_123343_() == start.m_123343_()
                            && direction == into.m_122424_()) {
                        continue;
                    }

                    // Each neighbour may lie up to three rows lower or one row higher.
                    for (int dy = -3; dy <= 1; dy++) {
                        BlockPos next = current.m_121945_(direction).m_7918_(0, dy, 0);
                        if (seen.contains(next)
                                || Math.abs(next.m_123341_() - goal.m_123341_()) > 16
                                || Math.abs(next.m_123343_() - goal.m_123343_()) > 16
                                || next.m_123342_() < minY
                                || next.m_123342_() > maxY
                                || !walkable(next)) {
                            continue;
                        }

                        // Stepping up: the body must clear the space above the current cell.
                        if (dy > 0 && !clear(bodyAt(
                                current.m_123341_() + 0.5D, current.m_123342_(), current.m_123343_() + 0.5D)
                                .m_82363_(0, dy, 0))) {
                            continue;
                        }

                        // Dropping: the body must clear the fall down into the next cell.
                        if (dy < 0 && !clear(bodyAt(
                                next.m_123341_() + 0.5D, current.m_123342_(), next.m_123343_() + 0.5D)
                                .m_82363_(0, dy, 0))) {
                            continue;
                        }

                        seen.add(next);
                        queue.addLast(next);
                    }
                }
            }

            return false;
        }

        /**
         * Plans a path to the base with the probe size in effect, then restores the flag and the
         * size.
         */
        private Path pathToBase(BlockPos base) {
            boolean previous = dweller.calculatingTunnelPath;
            dweller.calculatingTunnelPath = true;
            dweller.refreshDimensionsForPathProbe();
            try {
                return dweller.m_21573_().m_7864_(base, 0);
            } finally {
                dweller.calculatingTunnelPath = previous;
                dweller.refreshDimensionsForPathProbe();
            }
        }

        /**
         * Refuses when traversal is not needed, another run is active, a wait is pending, the
         * dweller is airborne or busy, or any ladder is close by.
         */
        private boolean tryStart(LivingEntity chaseTarget) {
            if (!dweller.needsPursuitTraversal()
                    || active()
                    || dweller.f_19797_ < retryAfter
                    || dweller.climbRetryTicks > 0
                    || !dweller.m_20096_()
                    || chaseTarget == null
                    || !chaseTarget.m_6084_()
                    || !dweller.isChasing()
                    || dweller.getChaseState() != 2
                    || dweller.m_21224_()
                    || dweller.isStaggered()
                    || dweller.isLunging()
                    || dweller.isBreakingBarrier()
                    || dweller.isClimbingWall()
                    || dweller.isDroppingFromLadder()
                    || dweller.isLeavingLadder()
                    || dweller.findNearestLadder() != null) {
                return false;
            }

            // The 20-tick throttle is set before scanning, so a scan that finds nothing also
            // waits.
            retryAfter = dweller.f_19797_ + 20;

            BlockPos origin = dweller.m_20183_();
            BlockPos goal = chaseTarget.m_20183_();
            // Openings are sought 2 to 12 rows above the feet and within 6 blocks horizontally.
            int minY = origin.m_123342_() + 2;
            int maxY = Math.min(origin.m_123342_() + 12, dweller.m_9236_().m_151558_() - 1);
            List<Candidate> candidates = new ArrayList<>();

            for (BlockPos mutable : BlockPos.m_121976_(
                    origin.m_123341_() - 6, minY, origin.m_123343_() - 6,
                    origin.m_123341_() + 6, maxY, origin.m_123343_() + 6
            )) {
                BlockPos opening = mutable.m_7949_();
                if (!lowOpening(opening)) {
                    continue;
                }

                for (Direction into : directions) {
                    BlockPos outside = opening.m_121945_(into.m_122424_());
                    // Look for a walkable base below the mouth, within a block of the dweller's level.
                    for (int baseY = origin.m_123342_() + 1; baseY >= origin.m_123342_() - 1; baseY--) {
                        BlockPos base = new BlockPos(outside.m_123341_(), baseY, outside.m_123343_());
                        // The opening must be at least 2 above the base, the base must be
                        // walkable, the wall under the opening solid, and the rise in the base
                        // column clear; only the first fitting base, highest first, is kept per
                        // direction.
                        if (opening.m_123342_() - baseY < 2
                                || !walkable(base)
                                || !wallBelow(opening, into, baseY)) {
                            continue;
                        }

                        double x = base.m_123341_() + 0.5D;
                        double z = base.m_123343_() + 0.5D;
                        if (!clear(bodyAt(x, baseY, z).m_82363_(
                                0, opening.m_123342_() + 0.02D - baseY, 0)
                        )) {
                            continue;
                        }

                        double dx = opening.m_123341_() + 0.5D - chaseTarget.m_20185_();
                        double dz = opening.m_123343_() + 0.5D - chaseTarget.m_20189_();
                        // The score adds the squared distance to the base and a quarter of the
                        // squared horizontal distance from opening to target. For example, a base
                        // 3 blocks away and an opening 6 from the target score 9 + 9 = 18.
                        double score = dweller.m_20182_().m_82557_(new Vec3(x, baseY, z))
                                + 0.25D * (dx * dx + dz * dz);
                        candidates.add(new Candidate(opening, into, base, score));
                        break;
                    }
                }
            }

            candidates.sort(Comparator.comparingDouble(Candidate::score));
            int attempts = 0;

            // At most the best eight are checked, each with the bounded search and then a path to
            // its base.
            for (Candidate candidate : candidates) {
                if (++attempts > 8) {
                    break;
                }
                if (!connectsToTarget(candidate.opening(), goal, candidate.into())) {
                    continue;
                }

                Path path = pathToBase(candidate.base());
                if (path == null || !path.m_77403_()) {
                    continue;
                }

                plan = candidate;
                target = chaseTarget;
                approach = path;
                // Starts at stage 1 in crawl posture, following the found path at speed 1.6.
                stage = 1;
                manualMotion = false;
                failedAttempt = false;
                elapsed = 0;
                stalled = 0;
                failedRouteChecks = 0;
                progressPosition = dweller.m_20182_();
                dweller.setTunnelPosture(false, true);
                dweller.m_21573_().m_26536_(approach, 1.6D);
                return true;
            }

            return false;
        }

        /**
         * Turns a plain wall climb already under way into stage 2 when a connecting low opening
         * lies within 2 blocks; this path does not check pursuitNeedsTraversal.
         */
        private boolean tryTakeOverClimb(LivingEntity chaseTarget) {
            if (active()
                    || dweller.f_19797_ < nextClimbHandoffTick
                    || (failedAttempt && dweller.f_19797_ < retryAfter)
                    || !dweller.isClimbingWall()
                    || dweller.isClimbingLadder()
                    || dweller.isDroppingFromLadder()
                    || dweller.isLeavingLadder()
                    || dweller.findNearestLadder() != null
                    || chaseTarget == null
                    || !chaseTarget.m_6084_()
                    || !dweller.isChasing()
                    || dweller.getChaseState() != 2
                    || dweller.m_21224_()
                    || dweller.isStaggered()
                    || dweller.isAttacking()
                    || dweller.isLunging()
                    || dweller.isBreakingBarrier()) {
                return false;
            }

            // The timers reset and the 5-tick throttle starts even if no candidate is found.
            elapsed = 0;
            stalled = 0;
            failedRouteChecks = 0;
            progressPosition = dweller.m_20182_();
            nextClimbHandoffTick = dweller.f_19797_ + 5;

            BlockPos origin = dweller.m_20183_();
            BlockPos goal = chaseTarget.m_20183_();
            // Scans 5 by 5 columns, from 1 row below to 3 rows above the feet.
            int minY = Math.max(origin.m_123342_() - 1, dweller.m_9236_().m_141937_() + 1);
            int maxY = Math.min(origin.m_123342_() + 3, dweller.m_9236_().m_151558_() - 1);
            List<Candidate> candidates = new ArrayList<>();

            for (BlockPos mutable : BlockPos.m_121976_(
                    origin.m_123341_() - 2,
                    minY,
                    origin.m_123343_() - 2,
                    origin.m_123341_() + 2,
                    maxY,
                    origin.m_123343_() + 2
            )) {
                BlockPos opening = mutable.m_7949_();
                if (!lowOpening(opening)) {
                    continue;
                }

                for (Direction into : directions) {
                    BlockPos outside = opening.m_121945_(into.m_122424_());
                    // The base row is the lower of the feet row and the row under the opening. The
                    // base need not be walkable here because the dweller is already on the wall.
                    int baseY = Math.min(origin.m_123342_(), opening.m_123342_() - 1);
                    BlockPos base = new BlockPos(outside.m_123341_(), baseY, outside.m_123343_());
                    if (!wallBelow(opening, into, baseY)) {
                        continue;
                    }

                    double dx = base.m_123341_() + 0.5D - dweller.m_20185_();
                    double dz = base.m_123343_() + 0.5D - dweller.m_20189_();
                    double dy = opening.m_123342_() + 0.02D - dweller.m_20186_();

                    // The base must lie within 2 blocks horizontally, and the direct move to the
                    // opening's floor height must be clear.
                    if (dx * dx + dz * dz > 4.0D) {
                        continue;
                    }

                    AABB movementArea = bodyAt(dweller.m_20185_(), dweller.m_20186_(), dweller.m_20189_())
                            .m_82363_(dx, dy, dz);

                    if (!clear(movementArea)) {
                        continue;
                    }

                    // For example, a base 1 block across and an opening 2 rows up score 1 + 0.25 ×
                    // 4 = 2.
                    candidates.add(new Candidate(
                            opening,
                            into,
                            base,
                            dx * dx + dz * dz + 0.25D * dy * dy
                    ));
                }
            }

            candidates.sort(Comparator.comparingDouble(Candidate::score));
            int attempts = 0;

            for (Candidate candidate : candidates) {
                if (++attempts > 8) {
                    break;
                }

                if (!connectsToTarget(candidate.opening(), goal, candidate.into())) {
                    continue;
                }

                plan = candidate;
                target = chaseTarget;
                approach = null;
                stage = 2;
                manualMotion = true;
                failedAttempt = false;
                elapsed = 0;
                stalled = 0;
                progressPosition = dweller.m_20182_();
                dweller.setTunnelPosture(false, true);
                stopInputs();

                // The climb pins to the base column and faces the entry direction, with gravity
                // off and fall distance cleared.
                dweller.climbDirection = new Vec3(
                        candidate.into().m_122429_(),
                        0.0D,
                        candidate.into().m_122431_()
                );

                dweller.climbLockX = candidate.base().m_123341_() + 0.5D;
                dweller.climbLockZ = candidate.base().m_123343_() + 0.5D;
                dweller.climbMantling = false;
                dweller.climbingTunnelEntrance = null;
                dweller.m_20242_(true);
                dweller.m_20256_(Vec3.f_82478_);
                dweller.f_19789_ = 0.0F;

                return true;
            }

            return false;
        }

        /**
         * Stops navigation and zeroes every movement input so that nothing overrides the manual
         * velocity.
         */
        private void stopInputs() {
            dweller.m_21573_().m_26573_();
            dweller.m_21564_(0.0F);
            dweller.m_21570_(0.0F);
            dweller.m_21567_(0.0F);
            dweller.m_7910_(0.0F);
            dweller.m_6862_(false);
        }

        /**
         * Runs each tick while active, checking first that the plan still holds.
         */
        private void tick() {
            if (!active()) {
                return;
            }

            // Aborts on a changed or dead target, the end of the chase, death, stagger, attack,
            // barrier breaking, lunging, or any change to the opening or the wall below it.
            if (dweller.m_5448_() != target
                    || !target.m_6084_()
                    || !dweller.isChasing()
                    || dweller.m_21224_()
                    || dweller.isStaggered()
                    || dweller.isAttacking()
                    || dweller.isBreakingBarrier()
                    || dweller.isLunging()
                    || !lowOpening(plan.opening())
                    || !wallBelow(plan.opening(), plan.into(), plan.base().m_123342_())) {
                finish(false);
                return;
            }

            // 260 ticks is the limit for the whole manoeuvre.
            if (++elapsed > 260) {
                finish(false);
                return;
            }

            // Every 10 ticks the route is checked again; two failed checks in a row abort.
            if (elapsed % 10 == 0) {
                if (connectsToTarget(plan.opening(), target.m_20183_(), plan.into())) {
                    failedRouteChecks = 0;
                } else if (++failedRouteChecks >= 2) {
                    finish(false);
                    return;
                }
            }

            // Moving less than 0.05 blocks from the last progress point for 30 ticks aborts.
            if (dweller.m_20182_().m_82557_(progressPosition) >= 0.0025D) {
                progressPosition = dweller.m_20182_();
                stalled = 0;
            } else if (++stalled >= 30) {
                finish(false);
                return;
            }

            double baseX = plan.base().m_123341_() + 0.5D;
            double baseZ = plan.base().m_123343_() + 0.5D;
            double entryY = plan.opening().m_123342_() + 0.02D;

            // Stage 1 walks to the base cell.
            if (stage == 1) {
                double dx = baseX - dweller.m_20185_();
                double dz = baseZ - dweller.m_20189_();
                // Within 1 block horizontally and 0.10 vertically of the base, and with a clear
                // sweep, the dweller slides straight there at up to 0.12 per tick. Within 0.04 and
                // grounded, it becomes a wall climb in stage 2.
                boolean close = dx * dx + dz * dz <= 1.0D
                        && Math.abs(dweller.m_20186_() - plan.base().m_123342_()) < 0.10D;

                if (close && clear(bodyAt(dweller.m_20185_(), dweller.m_20186_(), dweller.m_20189_())
                        .m_82363_(dx, 0.0D, dz))) {
                    manualMotion = true;
                    stopInputs();
                    dweller.m_20256_(new Vec3(
                            Mth.m_14008_(dx, -0.12D, 0.12D),
                            dweller.m_20184_().f_82480_,
                            Mth.m_14008_(dz, -0.12D, 0.12D)
                    ));

                    if (dx * dx + dz * dz < 0.04D * 0.04D && dweller.m_20096_()) {
                        stage = 2;
                        dweller.climbDirection = new Vec3(
                                plan.into().m_122429_(), 0.0D, plan.into().m_122431_());
                        dweller.climbMantling = false;
                        dweller.climbingTunnelEntrance = null;
                        dweller.setClimbingLadder(false);
                        dweller.setClimbingWall(true);
                        dweller.m_20242_(true);
                        dweller.m_20256_(Vec3.f_82478_);
                    }
                    return;
                }

                // Otherwise navigation keeps following the stored path.
                manualMotion = false;
                dweller.m_21573_().m_26536_(approach, 1.6D);
                return;
            }

            // Stages 2 and 3 move the body directly with gravity off and fall distance cleared.
            manualMotion = true;
            stopInputs();
            dweller.m_20242_(true);
            dweller.f_19789_ = 0.0F;

            // Stage 2 ends once the body is within 0.01 of the entry height and 0.04 of the base
            // centre.
            if (stage == 2
                    && Math.abs(entryY - dweller.m_20186_()) < 0.01D
                    && Math.abs(baseX - dweller.m_20185_()) < 0.04D
                    && Math.abs(baseZ - dweller.m_20189_()) < 0.04D) {
                stage = 3;
            }

            // Stage 2 holds the base column; stage 3 aims at the opening's centre.
            double goalX = stage == 2 ? baseX : plan.opening().m_123341_() + 0.5D;
            double goalZ = stage == 2 ? baseZ : plan.opening().m_123343_() + 0.5D;

            // Stage 3 succeeds within 0.04 horizontally and 0.03 vertically of the opening's entry
            // point.
            if (stage == 3
                    && Math.abs(goalX - dweller.m_20185_()) < 0.04D
                    && Math.abs(goalZ - dweller.m_20189_()) < 0.04D
                    && Math.abs(entryY - dweller.m_20186_()) < 0.03D) {
                finish(true);
                return;
            }

            // Vertical speed is clamped to 0.08 down and 0.10 up. For example, rising 3.02 blocks
            // from a base at 64 to an entry at 67.02 takes at least 31 ticks.
            Vec3 motion = new Vec3(
                    Mth.m_14008_(goalX - dweller.m_20185_(), -0.12D, 0.12D),
                    Mth.m_14008_(entryY - dweller.m_20186_(), -0.08D, 0.10D),
                    Mth.m_14008_(goalZ - dweller.m_20189_(), -0.12D, 0.12D)
            );

            // A blocked step aborts the entry.
            if (!clear(bodyAt(dweller.m_20185_(), dweller.m_20186_(), dweller.m_20189_())
                    .m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_))) {
                finish(false);
                return;
            }

            dweller.m_20256_(motion);
        }

        /**
         * Resets the run and sets the retry wait: 20 ticks after success, 160 after failure. It
         * ends the locked climb with no delay or with 40 ticks, restores gravity and picks the
         * posture again.
         */
        private void finish(boolean success) {
            Vec3 carry = success && plan != null
                    ? new Vec3(plan.into().m_122429_() * 0.12D, 0.0D, plan.into().m_122431_() * 0.12D)
                    : Vec3.f_82478_;

            stage = 0;
            manualMotion = false;
            plan = null;
            approach = null;
            target = null;
            retryAfter = dweller.f_19797_ + (success ? 20 : 160);
            failedAttempt = !success;

            stopInputs();
            dweller.stopLockedClimb(success ? 0 : CLIMB_RETRY_DELAY);
            dweller.m_20242_(false);
            dweller.setFollowingPursuitRoute(false);
            dweller.updateTunnelPosture();

            boolean continueForward = false;

            // A forward carry of 0.12 in the entry direction is kept only if the swept box is
            // clear and something lies just under the moved body.
            if (success) {
                AABB body = dweller.m_20191_();
                AABB swept = body.m_82363_(carry.f_82479_, 0.0D, carry.f_82481_);
                AABB support = new AABB(
                        body.f_82288_ + carry.f_82479_, body.f_82289_ - 0.15D, body.f_82290_ + carry.f_82481_,
                        body.f_82291_ + carry.f_82479_, body.f_82289_ + 0.01D, body.f_82293_ + carry.f_82481_);
                continueForward = clear(swept)
                        && dweller.m_9236_().m_186434_(dweller, support).iterator().hasNext();
            }

            // After a successful entry keep a small forward push when there is floor ahead;
            // upward velocity is never kept.
            dweller.m_20334_(
                    continueForward ? carry.f_82479_ : 0.0D,
                    Math.min(dweller.m_20184_().f_82480_, 0.0D),
                    continueForward ? carry.f_82481_ : 0.0D
            );
        }
    }

    /**
     * Lower numbers win. The prey-hunt and notice-player goals go in f_21346_, and the rest in
     * f_21345_.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21346_.m_25352_(2, new CaveDwellerHuntPreyGoal(this));

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new CaveDwellerBreakBarrierGoal(this));
        this.f_21345_.m_25352_(1, new CaveDwellerAttackGoal(this));
        if (ENABLE_LUNGE) this.f_21345_.m_25352_(1, new CaveDwellerLungeGoal(this));
        this.f_21345_.m_25352_(2, new CaveDwellerChaseGoal(this));
        this.f_21345_.m_25352_(2, new CaveDwellerStalkGoal(this));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D, 40));
        this.f_21346_.m_25352_(1, new CaveDwellerNoticePlayerGoal(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Counts death ticks in f_20919_: a floor thud plays at 28, and at 40 m_7605_ sends event 60
     * before the entity is removed as killed.
     */
    @Override
    protected void m_6153_() {
        this.f_20919_++;
        if (this.f_20919_ == 28 && !this.m_9236_().m_5776_()) {
            this.m_5496_(ModSounds.FLOOR_THUD.get(), 2.5F, 0.95F);
        }
        if (this.f_20919_ == 40 && !this.m_9236_().m_5776_()) {
            this.m_9236_().m_7605_(this, (byte) 60);
            this.m_142687_(Entity.RemovalReason.KILLED);
        }
    }
}
