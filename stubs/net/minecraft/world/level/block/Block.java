// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a block type with its states and drops.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private Item item;
    private List<ItemStack> loot;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.stateDefinition = builder.m_61101_();
    }

    /**
     * Subclasses add their properties here; the first value of each is the default.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** box, in sixteenths of a block. */
    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.m_83048_(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    /**
     * getDrops, mined with the given tool: the loot a run set for the block (copied), else one of the
     * block's own item.
     */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        Block block = state.m_60734_();
        if (block.loot == null) {
            return block.item == null ? List.of() : List.of(new ItemStack(block.item));
        }
        return block.loot.stream().map(ItemStack::m_41777_).toList();
    }

    /**
     * Sets the block's loot, what a loot table would give in the game; null gives back its own item.
     */
    public void setLoot(List<ItemStack> drops) {
        loot = drops;
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return stateDefinition;
    }

    public BlockState m_49966_() {
        return stateDefinition.m_61056_().get(0);
    }

    /**
     * Called by a BlockItem for its block, as the game's item-by-block map is filled.
     */
    public static void linkItem(Block block, Item item) {
        block.item = item;
    }

    /**
     * A block with no linked BlockItem gives null here, unlike the game, where asItem falls back
     * to air.
     */
    @Override
    public Item m_5456_() {
        return item;
    }
}
