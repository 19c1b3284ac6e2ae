/*
 * Turns ore block items in the input slot into the drops their blocks would give when mined, one
 * item at a time. Each server tick rolls the drop for the current ore and caches it in
 * pendingDrop. Progress advances only while the output slot can take that drop. After PROCESS_TIME
 * ticks, one input item is used up, the drop is merged into the output and a sound plays. Progress
 * reaches the menu through a one-slot ContainerData. Any change to the input item drops the
 * progress and the cached roll. Automation may extract output only from below, and insertion is
 * allowed only into the input slot.
 */
package com.beltalio.cavedwellerdelight.block.entity;

import com.beltalio.cavedwellerdelight.menu.SurveyingTableMenu;
import com.beltalio.cavedwellerdelight.registry.ModBlockEntities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;

public class SurveyingTableBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {

    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;
    /**
     * At the standard 20 ticks per second this is one second per ore item.
     */
    public static final int PROCESS_TIME = 20;

    /**
     * Two slots, indexed by INPUT_SLOT and OUTPUT_SLOT. Loading rebuilds the list with the same
     * size.
     */
    private NonNullList<ItemStack> items = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private int progress;
    /**
     * The cached drop roll for the current input item. It is saved with the block, so a reload
     * does not roll again. It is cleared after each finished item and on reset, so the next item
     * gets a fresh roll.
     */
    private ItemStack pendingDrop = ItemStack.f_41583_;

    /**
     * Exposes only progress, at index 0. Reads of any other index give 0 and writes to them are
     * ignored.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                progress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 1;
        }
    };

    public SurveyingTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SURVEYING_TABLE.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, SurveyingTableBlockEntity table) {
        // Nothing is processed outside a ServerLevel.
        if (level instanceof ServerLevel serverLevel) {
            table.tickProcessing(serverLevel);
        }
    }

    private void tickProcessing(ServerLevel level) {
        ItemStack oreStack = items.get(INPUT_SLOT);
        // Any non-ore input, including nothing at all, clears progress and the cached roll.
        if (!isOre(oreStack)) {
            resetProgress();
            return;
        }

        // The drop is rolled once per item. When a roll gives nothing, pendingDrop stays as it
        // was, so the next tick rolls again.
        if (pendingDrop.m_41619_()) {
            pendingDrop = getMinedDrop(oreStack, level);
            m_6596_();
        }
        // When the output cannot take the drop, the tick returns without advancing. Progress and
        // the cached roll are kept until the output slot has room.
        if (pendingDrop.m_41619_() || !canMergeIntoOutput(pendingDrop)) {
            return;
        }

        progress++;
        // For example, progress goes from 19 to 20 on the twentieth advancing tick and reaches
        // PROCESS_TIME, so that tick finishes the item.
        if (progress < PROCESS_TIME) {
            m_6596_();
            return;
        }

        // One input item is used per finished cycle. The slot is refilled with the default stack
        // once that item stack is used up.
        oreStack.m_41774_(1);
        if (oreStack.m_41619_()) {
            items.set(INPUT_SLOT, ItemStack.f_41583_);
        }
        // canMergeIntoOutput passed earlier on this same tick, so the merge fits.
        mergeIntoOutput(pendingDrop);
        level.m_5594_(null, f_58858_, SoundEvents.f_12494_, SoundSource.BLOCKS, 0.7f, 0.9f);

        progress = 0;
        pendingDrop = ItemStack.f_41583_;
        m_6596_();
    }

    private ItemStack getMinedDrop(ItemStack oreStack, ServerLevel level) {
        // An item that does not place a block has no drops to roll.
        if (!(oreStack.m_41720_() instanceof BlockItem blockItem)) {
            return ItemStack.f_41583_;
        }
        // Drops are rolled for the block's default state, not for any placed variant.
        BlockState oreState = blockItem.m_40614_().m_49966_();
        // Roll the ore block's drops as if it were mined with a tool.
        List<ItemStack> drops = Block.m_49874_(
                oreState, level, f_58858_, null, null,
                new ItemStack(Items.f_42395_)
        );

        // For example, drops of 3 and 2 of one identical item, with a stack limit of 64, combine
        // to 5. Two different items give nothing.
        ItemStack combined = ItemStack.f_41583_;
        for (ItemStack drop : drops) {
            if (drop.m_41619_()) continue;
            if (combined.m_41619_()) {
                // A copy, so that growing combined does not change the stack held in the drops
                // list.
                combined = drop.m_41777_();
                continue;
            }
            // Multiple drops collapse only when they are identical and fit in one stack;
            // otherwise the ore yields nothing.
            if (!ItemStack.m_150942_(combined, drop) || combined.m_41613_() + drop.m_41613_() > combined.m_41741_()) {
                return ItemStack.f_41583_;
            }
            combined.m_41769_(drop.m_41613_());
        }
        return combined;
    }

    private boolean canMergeIntoOutput(ItemStack minedDrop) {
        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.m_41619_()) {
            // An empty output takes the drop only when its count is within that drop's own stack
            // limit.
            return minedDrop.m_41613_() <= minedDrop.m_41741_();
        }
        // For example, an output of 60 with a drop of 5 and a limit of 64 would reach 65, so the
        // merge is refused and processing waits.
        return ItemStack.m_150942_(output, minedDrop)
                && output.m_41613_() + minedDrop.m_41613_() <= output.m_41741_();
    }

    private void mergeIntoOutput(ItemStack minedDrop) {
        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.m_41619_()) {
            // Stores a copy, so the output stack is a separate object from pendingDrop.
            items.set(OUTPUT_SLOT, minedDrop.m_41777_());
        } else {
            output.m_41769_(minedDrop.m_41613_());
        }
    }

    private void resetProgress() {
        // Marks the block changed only when something was actually reset, not on every tick that
        // holds a non-ore input.
        if (progress != 0 || !pendingDrop.m_41619_()) {
            progress = 0;
            pendingDrop = ItemStack.f_41583_;
            m_6596_();
        }
    }

    public static boolean isOre(ItemStack stack) {
        if (stack.m_41720_() instanceof BlockItem blockItem) {
            // Ore status comes from the default state of the block being in the ORES tag. The
            // tick, slot validity and automated insertion all use this check.
            return blockItem.m_40614_().m_49966_().m_204336_(Tags.Blocks.ORES);
        }
        return false;
    }

    public ContainerData getData() {
        return data;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.cave_dweller_delight.surveying_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        // The menu gets this same data instance, so it reads the live progress value.
        return new SurveyingTableMenu(containerId, inventory, this, data);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack removed = ContainerHelper.m_18969_(items, slot, amount);
        if (!removed.m_41619_()) {
            // Only taking items from the input slot restarts processing. Taking from the output
            // slot keeps the current progress.
            if (slot == INPUT_SLOT) {
                resetProgress();
            }
            m_6596_();
        }
        return removed;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack removed = ContainerHelper.m_18966_(items, slot);
        // Like the method above, this resets only when a non-empty stack leaves the input slot.
        if (slot == INPUT_SLOT && !removed.m_41619_()) {
            resetProgress();
        }
        return removed;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        ItemStack previous = items.get(slot);
        items.set(slot, stack);
        // Counts above the container's stack limit are cut down to it.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        // Progress survives when the new stack counts as identical to the old one per
        // ItemStack.m_150942_. For example, topping up the same ore does not restart the cycle.
        if (slot == INPUT_SLOT && !ItemStack.m_150942_(previous, stack)) {
            resetProgress();
        }
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // The block entity must still be the one at its position. The value of player.m_20275_,
        // measured to the block centre, must then be at most 64.0.
        if (this.f_58857_ == null || this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        }
        return player.m_20275_(
                this.f_58858_.m_123341_() + 0.5,
                this.f_58858_.m_123342_() + 0.5,
                this.f_58858_.m_123343_() + 0.5
        ) <= 64.0;
    }

    @Override
    public void m_6211_() {
        items.clear();
        // After clearing, no input is left, so the cached roll and progress are cleared as well.
        resetProgress();
        m_6596_();
    }

    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        return slot == INPUT_SLOT && isOre(stack);
    }

    private static final int[] INPUT_SLOTS = {INPUT_SLOT};
    private static final int[] OUTPUT_SLOTS = {OUTPUT_SLOT};

    @Override
    public int[] m_7071_(Direction side) {
        // The bottom face exposes only the output slot, and every other face exposes only the
        // input slot.
        return side == Direction.DOWN ? OUTPUT_SLOTS : INPUT_SLOTS;
    }

    @Override
    public boolean m_7155_(int slot, ItemStack stack, @Nullable Direction side) {
        return slot == INPUT_SLOT && isOre(stack);
    }

    @Override
    public boolean m_7157_(int slot, ItemStack stack, Direction side) {
        // Extraction is allowed only from the output slot and only through the bottom face.
        return slot == OUTPUT_SLOT && side == Direction.DOWN;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, items);
        tag.m_128405_("Progress", progress);
        // PendingDrop is written only when present. Loading treats a missing key as the empty
        // default.
        if (!pendingDrop.m_41619_()) {
            tag.m_128365_("PendingDrop", pendingDrop.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A fresh list, so slots that are absent from the tag come back as the default stack
        // instead of keeping old contents.
        items = NonNullList.m_122780_(2, ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, items);
        progress = tag.m_128451_("Progress");
        // The type id 10 is the NBT compound type, so only a compound stored under this key is
        // read as the pending drop.
        pendingDrop = tag.m_128425_("PendingDrop", 10)
                ? ItemStack.m_41712_(tag.m_128469_("PendingDrop"))
                : ItemStack.f_41583_;
    }
}
