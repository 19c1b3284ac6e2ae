// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item, a count and an optional tag.
package net.minecraft.world.item;

import java.util.Objects;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundTag tag;
    @Nullable
    private CapabilityDispatcher capabilities;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem: null for an empty stack (the host gives air). */
    @Nullable
    public Item m_41720_() {
        return m_41619_() ? null : item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41741_() {
        return item == null ? 64 : item.m_41459_();
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /** split: takes up to {@code amount} off this stack into a new one. */
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        part.count = taken;
        m_41774_(taken);
        return part;
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && (a.m_41619_() || Objects.equals(a.tag, b.tag));
    }

    /** getTag */
    @Nullable
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTagElement: the compound under {@code key} in this stack's tag, made when missing. */
    public CompoundTag m_41698_(String key) {
        if (!tag().m_128425_(key, CompoundTag.TAG_COMPOUND)) {
            tag.m_128365_(key, new CompoundTag());
        }
        return tag.m_128469_(key);
    }

    private CompoundTag tag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** getDamageValue: kept in the tag under "Damage", as the host keeps it. */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    /**
     * hurtAndBreak: adds damage unless the user is a player with instabuild; at the item's max damage the stack
     * loses one item and its damage is cleared.
     */
    public void m_41622_(int amount, LivingEntity user) {
        // The game applies Unbreaking, damages only on the server and runs a break callback; none
        // of that happens here.
        if (m_41619_() || item.m_41462_() <= 0 || user instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        int damage = m_41773_() + amount;
        if (damage >= item.m_41462_()) {
            m_41774_(1);
            damage = 0;
        }
        tag().m_128405_("Damage", damage);
    }

    /** save: "id", "Count" and, when present, "tag". */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = item == null ? null : ForgeRegistries.ITEMS.getKey(item);
        // An empty stack saves "null" as its id here, where the game writes minecraft:air.
        out.m_128359_("id", String.valueOf(id));
        // The game saves the count as a byte; this stub saves an int.
        out.m_128405_("Count", count);
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    /** of: the stack {@link #m_41739_} saved; empty when the item is not registered. */
    public static ItemStack m_41712_(CompoundTag in) {
        ResourceLocation id = ResourceLocation.m_135820_(in.m_128461_("id"));
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.m_128425_("tag", CompoundTag.TAG_COMPOUND)) {
            stack.tag = in.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    /** Forge's capability lookup; the providers are attached (AttachCapabilitiesEvent) when first asked for. */
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        if (capabilities == null) {
            capabilities = CapabilityDispatcher.gather(this);
        }
        return capabilities.getCapability(capability, null);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + (item == null ? "air" : ForgeRegistries.ITEMS.getKey(item));
    }
}
