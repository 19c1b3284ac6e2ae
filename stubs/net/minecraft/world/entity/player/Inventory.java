// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: a player's 36 slots (hotbar first) and
// 4 armour slots (feet to head); no offhand.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /** selected: the hotbar slot in the main hand. */
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** getSelected */
    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    /**
     * add: merges the stack into stacks of the same item and tags, then into empty slots, taking from it what fits;
     * true when anything was taken.
     */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        // Matching stacks are filled from slot 0 on; Minecraft tries the selected slot first.
        for (ItemStack held : f_35974_) {
            if (!held.m_41619_() && ItemStack.m_150942_(held, stack)) {
                int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int slot = 0; slot < f_35974_.size() && !stack.m_41619_(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack.m_41620_(stack.m_41741_()));
            }
        }
        // Minecraft also empties a creative player's leftover stack and answers true; this stub
        // does not.
        return stack.m_41613_() < before;
    }

    /** The list and index a container slot number falls in: 0-35 the main slots, 36-39 the armour. */
    private List<ItemStack> part(int slot) {
        return slot < f_35974_.size() ? f_35974_ : f_35975_;
    }

    private int index(int slot) {
        return slot < f_35974_.size() ? slot : slot - f_35974_.size();
    }

    @Override
    public int m_6643_() {
        return f_35974_.size() + f_35975_.size();
    }

    @Override
    public boolean m_7983_() {
        return f_35974_.stream().allMatch(ItemStack::m_41619_) && f_35975_.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return part(slot).get(index(slot));
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(part(slot), index(slot), amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(part(slot), index(slot));
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        part(slot).set(index(slot), stack);
    }

    @Override
    public void m_6596_() {
    }

    /** stillValid: while the owner is in the level and within 8 blocks of the player asking. */
    @Override
    public boolean m_6542_(Player player) {
        return !f_35978_.m_213877_() && player.m_20280_(f_35978_) <= 64.0;
    }

    @Override
    public void m_6211_() {
        f_35974_.replaceAll(stack -> ItemStack.f_41583_);
        f_35975_.replaceAll(stack -> ItemStack.f_41583_);
    }
}
