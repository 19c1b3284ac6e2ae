/*
 * Container menu for the surveying table. It has two table slots (an input that only accepts
 * stacks approved by isOre, and an output nothing can be placed into), then 27 main-inventory
 * slots and 9 hotbar slots, plus one data value that holds progress. The public two-argument
 * constructor builds a copy backed by local storage and ContainerLevelAccess.f_39287_, while the
 * block-entity constructor wraps the real table and builds a level access from its position for
 * the validity check. Shift-click moves stacks by slot-index ranges, and closing the menu passes
 * the player to the table.
 */
package com.beltalio.cavedwellerdelight.menu;

import com.beltalio.cavedwellerdelight.block.entity.SurveyingTableBlockEntity;
import com.beltalio.cavedwellerdelight.registry.ModBlocks;
import com.beltalio.cavedwellerdelight.registry.ModMenuTypes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SurveyingTableMenu extends AbstractContainerMenu {
    /**
     * These are menu slot indices, not container indices. The END values are exclusive, as the
     * range checks in m_7648_ show: main inventory is 2 to 28 and the hotbar is 29 to 37.
     */
    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;
    private static final int PLAYER_INVENTORY_START = 2;
    private static final int PLAYER_INVENTORY_END = 29;
    private static final int HOTBAR_START = 29;
    private static final int HOTBAR_END = 38;

    private final Container table;
    private final ContainerData data;
    private final ContainerLevelAccess access;

    public SurveyingTableMenu(final int containerId, final Inventory playerInventory) {
        // The sizes 2 and 1 match the slot count and the data count that the private constructor
        // passes to its checks.
        this(containerId, playerInventory, new SimpleContainer(2), new SimpleContainerData(1), ContainerLevelAccess.f_39287_);
    }

    public SurveyingTableMenu(final int containerId, final Inventory playerInventory, final SurveyingTableBlockEntity table, final ContainerData data) {
        // Takes the level and position from the block entity so m_6875_ can check the player
        // against the real block.
        this(containerId, playerInventory, table, data, ContainerLevelAccess.m_39289_(table.m_58904_(), table.m_58899_()));
    }

    private SurveyingTableMenu(final int containerId, final Inventory playerInventory, final Container table, final ContainerData data, final ContainerLevelAccess access) {
        super(ModMenuTypes.SURVEYING_TABLE.get(), containerId);
        // Called with the 2 table slots and 1 data value that the slot indices and the progress
        // reads below rely on.
        m_38869_(table, 2);
        m_38886_(data, 1);
        this.table = table;
        this.data = data;
        this.access = access;

        // The order in which slots are added fixes their indices: the input is added first and
        // becomes 0, and the output becomes 1, matching INPUT_SLOT and OUTPUT_SLOT.
        this.m_38897_(new Slot(table, INPUT_SLOT, 20, 33) {
            @Override
            public boolean m_5857_(final ItemStack stack) {
                return SurveyingTableBlockEntity.isOre(stack);
            }
        });
        this.m_38897_(new Slot(table, OUTPUT_SLOT, 143, 33) {
            @Override
            public boolean m_5857_(final ItemStack stack) {
                // Rejecting every stack means results can only be taken out of this slot, never
                // put in.
                return false;
            }
        });

        for (var row = 0; row < 3; ++row) {
            for (var column = 0; column < 9; ++column) {
                // The three rows use inventory indices 9 to 35; for example, row 1, column 2 gives
                // 2 + 9 + 9 = 20, placed at x 8 + 36 = 44 and y 84 + 18 = 102.
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (var column = 0; column < 9; ++column) {
            // The hotbar uses inventory indices 0 to 8 and is drawn in one row at y 142, below the
            // main inventory.
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
        }

        // Hands data to the menu so that getProgress and getScaledProgress read the tracked value.
        this.m_38884_(data);
        // Paired with the m_5785_ call in m_6877_, which runs when the menu closes.
        table.m_5856_(playerInventory.f_35978_);
    }

    public int getScaledProgress(final int width) {
        // A full run is PROCESS_TIME progress units; for example progress 10 of 20 at width 24
        // gives 12.
        return this.data.m_6413_(0) * width / SurveyingTableBlockEntity.PROCESS_TIME;
    }

    public int getProgress() {
        return this.data.m_6413_(0);
    }

    @Override
    public boolean m_6875_(final Player player) {
        return AbstractContainerMenu.m_38889_(this.access, player, ModBlocks.SURVEYING_TABLE.get());
    }

    @Override
    public ItemStack m_7648_(final Player player, final int slotIndex) {
        // Returns empty to stop the transfer, or a copy of the original stack when something
        // moved.
        final var slot = this.f_38839_.get(slotIndex);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        final var stackInSlot = slot.m_7993_();
        final var original = stackInSlot.m_41777_();
        // Stacks in the table slots go to player slots 2 to 37, with the reverse flag set to true.
        if (slotIndex == OUTPUT_SLOT || slotIndex == INPUT_SLOT) {
            if (!this.m_38903_(stackInSlot, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
        } else if (SurveyingTableBlockEntity.isOre(stackInSlot)) {
            if (!this.m_38903_(stackInSlot, INPUT_SLOT, OUTPUT_SLOT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Stacks that are not ore swap between the main inventory and the hotbar; any other
            // index stops the transfer.
            if (slotIndex >= PLAYER_INVENTORY_START && slotIndex < PLAYER_INVENTORY_END) {
                if (!this.m_38903_(stackInSlot, HOTBAR_START, HOTBAR_END, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (slotIndex >= HOTBAR_START && slotIndex < HOTBAR_END) {
                if (!this.m_38903_(stackInSlot, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                return ItemStack.f_41583_;
            }
        }

        // A stack emptied by the move clears the slot; otherwise the slot is marked as changed.
        if (stackInSlot.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // An unchanged count means nothing moved, and returning empty tells the caller to stop.
        if (stackInSlot.m_41613_() == original.m_41613_()) {
            return ItemStack.f_41583_;
        }

        // Lets the slot react to the stack that was taken before the original is reported.
        slot.m_142406_(player, stackInSlot);
        return original;
    }

    @Override
    public void m_6877_(final Player player) {
        super.m_6877_(player);
        // Passes the closing player to the table container after the base close logic runs.
        this.table.m_5785_(player);
    }
}
