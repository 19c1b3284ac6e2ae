// Stand-in for Minecraft's net.minecraft.world.entity.Entity: position, rotations, motion, box, level and the flags a tick moves.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class Entity {
    private static int nextId;

    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private final RandomSource random = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    /** tickCount, raised at the start of every tick. */
    public int f_19797_;
    public float f_19789_;
    public boolean f_19794_;
    public boolean f_19862_;
    public float f_19859_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private AABB box;
    private boolean onGround;
    private boolean noGravity;
    private int remainingFireTicks;
    private Entity.RemovalReason removalReason;
    private boolean invisible;
    private Pose pose = Pose.STANDING;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        this.dimensions = type.m_20680_();
        this.eyeHeight = m_6380_(Pose.STANDING, dimensions);
        m_6034_(0.0D, 0.0D, 0.0D);
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20188_() {
        return m_20186_() + eyeHeight;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public AABB m_20191_() {
        return box;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        float half = dimensions.f_20377_ / 2.0F;
        this.box = new AABB(x - half, y, z - half, x + half, y + dimensions.f_20378_, z + half);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        this.xRot = xRot;
        this.f_19859_ = yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public double m_20280_(Entity other) {
        return m_20238_(other.m_20182_());
    }

    public double m_20238_(Vec3 point) {
        return m_20275_(point.f_82479_, point.f_82480_, point.f_82481_);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x;
        double dy = m_20186_() - y;
        double dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    /** In water when the block at the feet holds a fluid (water is the only fluid here). */
    public boolean m_20069_() {
        return !level.m_8055_(m_20183_()).m_60819_().m_76178_();
    }

    public boolean m_6084_() {
        return removalReason == null;
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_20145_() {
        return invisible;
    }

    /** setInvisible */
    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    /** setPose */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /** isCrouching */
    public boolean m_6047_() {
        return pose == Pose.CROUCHING;
    }

    /** A passenger rides a vehicle; nothing rides here. */
    public boolean m_20159_() {
        return false;
    }

    /** Nothing sprints here: only a client's player does. */
    public boolean m_20142_() {
        return false;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        this.remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public RandomSource m_217043_() {
        return random;
    }

    /** Allies share a team; there are no teams here. */
    public boolean m_7307_(Entity other) {
        return false;
    }

    public Direction m_6350_() {
        int quarter = (int) Math.floor(yRot / 90.0D + 0.5D) & 3;
        return new Direction[]{Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[quarter];
    }

    /**
     * The partial tick is ignored: the current rotations are used, where the game blends toward
     * them from the last tick's.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * The partial tick is ignored here too, where the game blends the eye position from the last
     * tick's.
     */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    /** lookAt: turns to face the point from the eyes. */
    protected void lookAt(Vec3 point) {
        double dx = point.f_82479_ - m_20185_();
        double dy = point.f_82480_ - m_20188_();
        double dz = point.f_82481_ - m_20189_();
        this.xRot = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        this.yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        this.f_19859_ = yRot;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Every sound goes out as NEUTRAL and even a silent entity plays it, unlike the game,
        // which uses the entity's own sound source and skips silent entities.
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public void m_6210_() {
        // The size and eye height are always the standing ones, unlike the game, which takes them
        // from the current pose.
        this.dimensions = m_6972_(Pose.STANDING);
        this.eyeHeight = m_6380_(Pose.STANDING, dimensions);
        m_6034_(m_20185_(), m_20186_(), m_20189_());
    }

    /** getStandingEyeHeight */
    protected float m_6380_(Pose pose, EntityDimensions dimensions) {
        return dimensions.f_20378_ * 0.85F;
    }

    public void m_146870_() {
        m_142687_(Entity.RemovalReason.DISCARDED);
    }

    public void m_142687_(Entity.RemovalReason reason) {
        if (removalReason == null) {
            this.removalReason = reason;
        }
    }

    /** Forge's step height: 0 for a plain entity. */
    public float getStepHeight() {
        return 0.0F;
    }

    protected void m_8097_() {
    }

    /**
     * Empty here, while the game's Entity refreshes its size when the pose data changes.
     */
    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public EntityDimensions m_6972_(Pose pose) {
        return type.m_20680_();
    }

    /** One tick: counts it, keeps the last yaw and burns the fire down. */
    public void m_8119_() {
        f_19797_++;
        f_19859_ = yRot;
        // The fire burns down without hurting, unlike the game, which deals damage every 20 ticks
        // on fire.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** skipAttackInteraction: a player's attack asks this before it lands; nothing is passed by here. */
    public boolean m_7313_(Entity attacker) {
        return false;
    }

    /** Moves by the motion, stopped by block collisions (unless noPhysics) and stepping up to the step height. */
    protected void move(Vec3 motion) {
        if (f_19794_) {
            m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
            return;
        }
        Vec3 moved = collide(box, motion);
        boolean blockedSideways = moved.f_82479_ != motion.f_82479_ || moved.f_82481_ != motion.f_82481_;
        boolean landing = motion.f_82480_ < 0.0D && moved.f_82480_ != motion.f_82480_;
        float step = getStepHeight();
        if (blockedSideways && step > 0.0F && (onGround || landing)) {
            double up = collide(box, new Vec3(0.0D, step, 0.0D)).f_82480_;
            AABB raised = box.m_82386_(0.0D, up, 0.0D);
            Vec3 across = collide(raised, new Vec3(motion.f_82479_, 0.0D, motion.f_82481_));
            double down = collide(raised.m_82386_(across.f_82479_, 0.0D, across.f_82481_), new Vec3(0.0D, -up + Math.min(motion.f_82480_, 0.0D), 0.0D)).f_82480_;
            if (across.m_165925_() > moved.m_165925_()) {
                moved = new Vec3(across.f_82479_, up + down, across.f_82481_);
            }
        }
        m_6034_(m_20185_() + moved.f_82479_, m_20186_() + moved.f_82480_, m_20189_() + moved.f_82481_);
        this.f_19862_ = moved.f_82479_ != motion.f_82479_ || moved.f_82481_ != motion.f_82481_;
        this.onGround = motion.f_82480_ < 0.0D && moved.f_82480_ != motion.f_82480_;
        this.deltaMovement = new Vec3(moved.f_82479_ != motion.f_82479_ ? 0.0D : deltaMovement.f_82479_,
                moved.f_82480_ != motion.f_82480_ ? 0.0D : deltaMovement.f_82480_,
                moved.f_82481_ != motion.f_82481_ ? 0.0D : deltaMovement.f_82481_);
        // Landing only zeroes the fall distance: no fall damage is dealt, unlike the game, whose
        // living entities take it on landing.
        this.f_19789_ = onGround ? 0.0F : moved.f_82480_ < 0.0D ? f_19789_ - (float) moved.f_82480_ : f_19789_;
    }

    /** The part of the motion the box can make before the level's block boxes stop it: Y first, then the longer of X and Z. */
    private Vec3 collide(AABB from, Vec3 motion) {
        List<AABB> blocks = new ArrayList<>();
        for (VoxelShape shape : level.m_186434_(this, from.m_82363_(motion.f_82479_, motion.f_82480_, motion.f_82481_))) {
            blocks.addAll(shape.m_83299_());
        }
        double[] d = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
        AABB moving = from;
        int[] order = Math.abs(d[0]) < Math.abs(d[2]) ? new int[]{1, 2, 0} : new int[]{1, 0, 2};
        for (int axis : order) {
            for (AABB block : blocks) {
                d[axis] = clip(block, moving, axis, d[axis]);
            }
            moving = moving.m_82386_(axis == 0 ? d[0] : 0.0D, axis == 1 ? d[1] : 0.0D, axis == 2 ? d[2] : 0.0D);
        }
        return new Vec3(d[0], d[1], d[2]);
    }

    private static double clip(AABB block, AABB moving, int axis, double distance) {
        double[] bMin = {block.f_82288_, block.f_82289_, block.f_82290_};
        double[] bMax = {block.f_82291_, block.f_82292_, block.f_82293_};
        double[] mMin = {moving.f_82288_, moving.f_82289_, moving.f_82290_};
        double[] mMax = {moving.f_82291_, moving.f_82292_, moving.f_82293_};
        for (int other = 0; other < 3; other++) {
            if (other != axis && (bMax[other] <= mMin[other] + 1.0E-7D || bMin[other] >= mMax[other] - 1.0E-7D)) {
                return distance;
            }
        }
        if (distance > 0.0D && bMin[axis] >= mMax[axis] - 1.0E-7D) {
            return Math.min(distance, bMin[axis] - mMax[axis]);
        }
        if (distance < 0.0D && bMax[axis] <= mMin[axis] + 1.0E-7D) {
            return Math.max(distance, bMax[axis] - mMin[axis]);
        }
        return distance;
    }

    public enum RemovalReason {
        KILLED, DISCARDED;
    }
}
