// Stand-in for Minecraft's net.minecraft.world.entity.Mob: goal and target selectors, navigation, controls and
// sensing, run each server tick in the host's order.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;

public abstract class Mob extends LivingEntity {
    protected MoveControl f_21342_;
    private final LookControl lookControl;
    private final JumpControl jumpControl;
    private final PathNavigation navigation;
    private final Sensing sensing;
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private LivingEntity target;
    private boolean aggressive;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.lookControl = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.jumpControl = new JumpControl(this);
        this.navigation = m_6037_(level);
        this.sensing = new Sensing(this);
        if (level != null && !level.f_46443_) {
            m_8099_();
        }
    }

    /**
     * Only max health, movement speed, follow range 16 and step height are set; the game's builder
     * also adds armor, armor toughness, knockback resistance and attack knockback.
     */
    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22268_(Attributes.f_22277_, 16.0).m_22266_(ForgeMod.STEP_HEIGHT_ADDITION.get());
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public JumpControl m_21569_() {
        return jumpControl;
    }

    public Sensing m_21574_() {
        return sensing;
    }

    public void m_21564_(float forward) {
        this.zza = forward;
    }

    public void m_21567_(float up) {
        this.yya = up;
    }

    public void m_21570_(float strafe) {
        this.xxa = strafe;
    }

    /** A mob's speed is also its forward input. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        m_21564_(speed);
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_21532_() {
        return persistenceRequired;
    }

    /** checkSpawnObstruction: no liquid in the mob's box. */
    public boolean m_6914_(LevelReader level) {
        // This checks for fluid only; the game also requires the box to be free of blocking
        // entities.
        AABB box = m_20191_();
        for (BlockPos pos : BlockPos.m_121976_((int) Math.floor(box.f_82288_), (int) Math.floor(box.f_82289_),
                (int) Math.floor(box.f_82290_), (int) Math.floor(box.f_82291_), (int) Math.floor(box.f_82292_),
                (int) Math.floor(box.f_82293_))) {
            if (!level.m_8055_(pos).m_60819_().m_76178_()) {
                return false;
            }
        }
        return true;
    }

    /** finalizeSpawn: nothing to roll for here; gives back the group data. */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData groupData, CompoundTag tag) {
        // The game's version also rolls a follow-range bonus and left-handedness.
        return groupData;
    }

    /** doHurtTarget: hurts the target by the attack damage attribute. */
    public boolean m_7327_(Entity target) {
        // There is no enchantment bonus, knockback or fire, unlike the game.
        return target.m_6469_(new DamageSource(this, this), (float) m_21133_(Attributes.f_22281_));
    }

    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    protected void m_8099_() {
    }

    /** serverAiStep: sensing, selectors (a full pass on even ticks), navigation, then the controls. */
    @Override
    protected void serverAiStep() {
        // The game also calls a custom-step hook after navigation and offsets the tick parity by
        // entity id.
        sensing.m_26789_();
        if (f_19797_ % 2 != 0 && f_19797_ > 1) {
            f_21346_.m_186081_(false);
            f_21345_.m_186081_(false);
        } else {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
        navigation.m_7638_();
        f_21342_.m_8126_();
        lookControl.m_8128_();
        jumpControl.m_8124_();
    }
}
