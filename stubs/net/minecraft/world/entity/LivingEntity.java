// Stand-in for net.minecraft.world.entity.LivingEntity: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class LivingEntity extends Entity {
    protected LivingEntity() {
    }

    public int f_20919_;

    public float f_20883_;

    public float f_20884_;

    public float f_20885_;

    public float f_20886_;

    public boolean m_21224_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7292_(MobEffectInstance a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_21023_(MobEffect a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_142582_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6862_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7910_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6147_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6667_(DamageSource a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_6153_() {
        throw new UnsupportedOperationException("stand-in");
    }

    protected SoundEvent m_5592_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
