// Stand-in for net.minecraft.world.entity.Mob: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Mob extends LivingEntity {
    protected Mob() {
    }

    protected MoveControl f_21342_;

    public GoalSelector f_21345_;

    public GoalSelector f_21346_;

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_)
                .m_22268_(Attributes.f_22277_, 16.0).m_22266_(ForgeMod.STEP_HEIGHT_ADDITION.get());
    }

    public LivingEntity m_5448_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6710_(LivingEntity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21561_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public PathNavigation m_21573_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public LookControl m_21563_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public MoveControl m_21566_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public JumpControl m_21569_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Sensing m_21574_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21564_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21567_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21570_(float a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21441_(BlockPathTypes a0, float a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_21530_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_21532_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_6914_(LevelReader a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor a0, DifficultyInstance a1, MobSpawnType a2, SpawnGroupData a3, CompoundTag a4) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7327_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected PathNavigation m_6037_(Level a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_8099_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
