// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity: health, hurt and death with drops, effects,
// attributes from the registered supplier, equipment, line of sight and walking with gravity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public abstract class LivingEntity extends Entity {
    public int f_20919_;
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20886_;
    /** Movement input: strafe, up and forward. */
    protected float xxa;
    protected float yya;
    protected float zza;
    protected boolean jumping;
    private float speed;
    private int noJumpDelay;
    private final AttributeSupplier attributes;
    private float health;
    private boolean dead;
    private int invulnerableTime;
    private float lastHurt;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    /** getAttributeValue: the base value the type's supplier gives, else the attribute's default. */
    public double m_21133_(Attribute attribute) {
        // Base values only: no attribute modifiers, such as from effects or items, apply here,
        // unlike the game.
        Double base = attributes == null ? null : attributes.m_22245_(attribute);
        return base != null ? base : attribute.m_22082_();
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth, kept within 0 and the max health. */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    /** addEffect: a new effect is kept; a known one takes a higher amplifier, or the same with a longer time. */
    public boolean m_7292_(MobEffectInstance effect) {
        // Every effect is taken; the game first asks canBeAffected and posts Forge's applicable
        // event.
        MobEffectInstance current = effects.get(effect.m_19544_());
        if (current == null) {
            effects.put(effect.m_19544_(), effect);
            return true;
        }
        return current.m_19558_(effect);
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /** hasLineOfSight: no block collision box on the line between the two eyes (128 blocks at most). */
    public boolean m_142582_(Entity other) {
        Vec3 from = m_20299_(1.0F);
        Vec3 to = other.m_20299_(1.0F);
        double length = Math.sqrt(from.m_82557_(to));
        if (other.m_9236_() != m_9236_() || length > 128.0D) {
            return false;
        }
        for (double t = 0.0D; t < length; t += 0.05D) {
            double x = from.f_82479_ + (to.f_82479_ - from.f_82479_) * t / length;
            double y = from.f_82480_ + (to.f_82480_ - from.f_82480_) * t / length;
            double z = from.f_82481_ + (to.f_82481_ - from.f_82481_) * t / length;
            BlockPos pos = BlockPos.m_274561_(x, y, z);
            for (AABB box : m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).m_83299_()) {
                if (x > box.f_82288_ + pos.m_123341_() && x < box.f_82291_ + pos.m_123341_()
                        && y > box.f_82289_ + pos.m_123342_() && y < box.f_82292_ + pos.m_123342_()
                        && z > box.f_82290_ + pos.m_123343_() && z < box.f_82293_ + pos.m_123343_()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void m_6862_(boolean jumping) {
        this.jumping = jumping;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /** onClimbable: standing in a ladder. */
    public boolean m_6147_() {
        return !m_5833_() && m_9236_().m_8055_(m_20183_()).m_60713_(Blocks.f_50155_);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getItemInHand: only the main hand is held here. */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_21205_();
    }

    /** Forge's step height: 0.6 plus the step height addition attribute. */
    @Override
    public float getStepHeight() {
        return (float) Math.max(0.0D, 0.6D + m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
    }

    /**
     * hurt: after a hit the entity is invulnerable for 10 ticks except to the part of a stronger hit above the
     * last one. Health reaching 0 plays the death sound and dies.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The amount is taken whole: armour, absorption and Forge's hurt events play no part,
        // unlike the game.
        if (m_9236_().f_46443_ || m_21224_() || m_213877_()) {
            return false;
        }
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) {
                return false;
            }
            health = Math.max(0.0F, health - (amount - lastHurt));
        } else {
            invulnerableTime = 20;
            health = Math.max(0.0F, health - amount);
        }
        lastHurt = amount;
        if (m_21224_()) {
            SoundEvent deathSound = m_5592_();
            if (deathSound != null) {
                // Pitch is fixed at 1 here; the game varies a mob's voice pitch.
                m_5496_(deathSound, 1.0F, 1.0F);
            }
            m_6667_(source);
        }
        return true;
    }

    /**
     * die: once; the drops (none without a loot table) go to LivingDropsEvent with the looting level of the
     * killer's main-hand weapon, then into the level.
     */
    public void m_6667_(DamageSource source) {
        if (m_213877_() || dead) {
            return;
        }
        // No LivingDeathEvent is posted here; in the game it comes first and may cancel the death.
        dead = true;
        if (!m_9236_().f_46443_) {
            List<ItemEntity> drops = new ArrayList<>();
            Entity killer = source.m_7639_();
            int looting = killer instanceof LivingEntity living ? lootingLevel(living.m_21205_()) : 0;
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, looting, killer instanceof Player));
            // Drops are added even if the event is cancelled; the game then adds none.
            drops.forEach(m_9236_()::m_7967_);
        }
    }

    /** The level of minecraft:looting in the stack's "Enchantments" tag list, as the host stores enchantments. */
    private static int lootingLevel(ItemStack weapon) {
        CompoundTag tag = weapon.m_41783_();
        ListTag enchantments = tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10);
        for (int i = 0; i < enchantments.size(); i++) {
            if ("minecraft:looting".equals(enchantments.m_128728_(i).m_128461_("id"))) {
                return Math.max(0, Math.min(255, enchantments.m_128728_(i).m_128451_("lvl")));
            }
        }
        return 0;
    }

    /** tickDeath: removed 20 ticks after dying. */
    protected void m_6153_() {
        f_20919_++;
        if (f_20919_ >= 20 && !m_9236_().f_46443_) {
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    protected SoundEvent m_5592_() {
        return null;
    }

    /** One tick: the entity's base tick, death, effects, then its AI step and movement. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_21224_()) {
            m_6153_();
        }
        for (Iterator<MobEffectInstance> it = effects.values().iterator(); it.hasNext(); ) {
            // Effects only count down here; the game also applies them each tick, so wither deals
            // no damage.
            if (!it.next().tick()) {
                it.remove();
            }
        }
        if (invulnerableTime > 0) {
            invulnerableTime--;
        }
        aiStep();
    }

    /** aiStep: the server AI (while alive), a jump when asked on the ground, then travel by the input. */
    protected void aiStep() {
        if (noJumpDelay > 0) {
            noJumpDelay--;
        }
        if (m_21224_()) {
            jumping = false;
            xxa = 0.0F;
            zza = 0.0F;
        } else if (!m_9236_().f_46443_) {
            serverAiStep();
        }
        if (!jumping) {
            noJumpDelay = 0;
        } else if (m_20096_() && noJumpDelay == 0) {
            Vec3 motion = m_20184_();
            m_20334_(motion.f_82479_, 0.42D, motion.f_82481_);
            noJumpDelay = 10;
        }
        xxa *= 0.98F;
        zza *= 0.98F;
        travel(new Vec3(xxa, yya, zza));
    }

    protected void serverAiStep() {
    }

    /**
     * travel: input accelerates along the yaw (by the speed on the ground, slowly in the air), climbing caps the
     * motion, the entity moves, then friction and, unless it has no gravity, gravity apply.
     */
    protected void travel(Vec3 input) {
        float friction = m_20096_() ? 0.546F : 0.91F;
        float acceleration = m_20096_() ? speed * 0.21600002F / (friction * friction * friction) : 0.02F;
        if (input.m_82556_() >= 1.0E-7D) {
            Vec3 push = (input.m_82556_() > 1.0D ? input.m_82541_() : input).m_82490_(acceleration);
            double sin = Math.sin(Math.toRadians(m_146908_()));
            double cos = Math.cos(Math.toRadians(m_146908_()));
            m_20256_(m_20184_().m_82549_(new Vec3(push.f_82479_ * cos - push.f_82481_ * sin, push.f_82480_,
                    push.f_82481_ * cos + push.f_82479_ * sin)));
        }
        if (m_6147_()) {
            Vec3 motion = m_20184_();
            f_19789_ = 0.0F;
            m_20334_(Math.max(-0.15D, Math.min(0.15D, motion.f_82479_)), Math.max(-0.15D, motion.f_82480_),
                    Math.max(-0.15D, Math.min(0.15D, motion.f_82481_)));
        }
        move(m_20184_());
        Vec3 motion = m_20184_();
        double y = (f_19862_ || jumping) && m_6147_() ? 0.2D : motion.f_82480_;
        if (!m_20068_()) {
            y -= 0.08D;
        }
        m_20334_(motion.f_82479_ * friction, y * 0.98D, motion.f_82481_ * friction);
    }
}
