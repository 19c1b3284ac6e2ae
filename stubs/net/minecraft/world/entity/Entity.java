// Stand-in for net.minecraft.world.entity.Entity: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Entity {
    protected Entity() {
    }

    public int f_19797_;

    public float f_19789_;

    public boolean f_19794_;

    public boolean f_19862_;

    public float f_19859_;

    protected SynchedEntityData f_19804_;

    public Level m_9236_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20185_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20186_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20189_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20188_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_20182_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockPos m_20183_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_20184_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_20334_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_20256_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public AABB m_20191_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_20242_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6034_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7678_(double a0, double a1, double a2, float a3, float a4) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_146922_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public float m_146908_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20280_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20238_(Vec3 a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public double m_20275_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_20096_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6853_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_20069_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6084_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_5833_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_20145_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_20159_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_20142_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6060_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public EntityType<?> m_6095_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_19879_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public RandomSource m_217043_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7307_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Direction m_6350_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_20252_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Vec3 m_20299_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_5496_(SoundEvent a0, float a1, float a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6210_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_146870_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_142687_(Entity.RemovalReason a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public float getStepHeight() {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_8097_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7350_(EntityDataAccessor<?> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public EntityDimensions m_6972_(Pose a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8119_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6469_(DamageSource a0, float a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public enum RemovalReason {
        KILLED;
    }
}
