// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: a block with one value per property.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private List<BlockState> siblings;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = Map.copyOf(values);
    }

    void setSiblings(List<BlockState> siblings) {
        this.siblings = siblings;
    }

    public boolean m_60795_() {
        return block.isAir();
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(ForgeRegistries.BLOCKS.getKey(block));
    }

    public Block m_60734_() {
        return block;
    }

    /** getCollisionShape: the block's shape, or none for a block made without collision (air among them). */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return block.hasCollision() ? block.m_5940_(this, level, pos, null) : Shapes.m_83040_();
    }

    /** isFaceSturdy: the stand-in's blocks are full cubes or not, so a face holds where the shape fills the block. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return m_60812_(level, pos).m_83299_().stream().anyMatch(box -> box.f_82288_ <= 0.0D && box.f_82289_ <= 0.0D
                && box.f_82290_ <= 0.0D && box.f_82291_ >= 1.0D && box.f_82292_ >= 1.0D && box.f_82293_ >= 1.0D);
    }

    /** getFluidState: none of the stand-in's blocks holds a fluid. */
    public FluidState m_60819_() {
        return FluidState.EMPTY;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.m_6908_().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        for (BlockState sibling : siblings) {
            if (sibling.values.entrySet().stream().allMatch(e -> e.getKey() == property ? e.getValue().equals(value)
                    : e.getValue().equals(values.get(e.getKey())))) {
                return sibling;
            }
        }
        throw new IllegalStateException("No state of " + block + " has " + property + "=" + value);
    }

    @Override
    public String toString() {
        // Prints the block's key, then the value map in braces; the game prints Block{key}, then
        // the values in square brackets.
        return ForgeRegistries.BLOCKS.getKey(block) + (values.isEmpty() ? "" : values.toString());
    }
}
