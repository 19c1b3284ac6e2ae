// Stand-in for net.minecraft.world.level.Level: only the members this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Level implements LevelReader {
    protected Level() {
    }

    public boolean f_46443_;

    public RandomSource f_46441_;

    public static final ResourceKey<Level> f_46428_ = null;

    public boolean m_5776_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T extends Entity> List<T> m_6443_(Class<T> a0, AABB a1, Predicate<? super T> a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public List<? extends Player> m_6907_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Iterable<VoxelShape> m_186434_(Entity a0, AABB a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_45756_(Entity a0, AABB a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_45786_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_46805_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockState m_8055_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockEntity m_7702_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public GameRules m_46469_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6801_(int a0, BlockPos a1, int a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_46953_(BlockPos a0, boolean a1, Entity a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Explosion m_254849_(Entity a0, double a1, double a2, double a3, float a4, Level.ExplosionInteraction a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_5594_(Player a0, BlockPos a1, SoundEvent a2, SoundSource a3, float a4, float a5) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_6263_(Player a0, double a1, double a2, double a3, SoundEvent a4, SoundSource a5, float a6, float a7) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_7605_(Entity a0, byte a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7471_(BlockPos a0, boolean a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7731_(BlockPos a0, BlockState a1, int a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_46597_(BlockPos a0, BlockState a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public ResourceKey<Level> m_46472_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Difficulty m_46791_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public RandomSource m_213780_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_151558_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_141937_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public WorldBorder m_6857_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_45527_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public DifficultyInstance m_6436_(BlockPos a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_7967_(Entity a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public enum ExplosionInteraction {
        NONE;
    }
}
