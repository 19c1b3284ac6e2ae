// Stand-in for Minecraft's net.minecraft.world.item.Items: the vanilla items this mod and its runs use.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Skull, dripstone, lichen and berries are block items in vanilla, and glow berries are food
     * there; here all four are plain items with no block or food.
     */
    public static final Item f_42678_ = register("skeleton_skull", new Item(new Item.Properties()));
    public static final Item f_151087_ = register("pointed_dripstone", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
    public static final Item f_151025_ = register("glow_lichen", new Item(new Item.Properties()));
    public static final Item f_151079_ = register("glow_berries", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42487_ = register("painting", new Item(new Item.Properties()));
    /**
     * A plain item with the pickaxe's durability but no tool tier, not a pickaxe item as in
     * vanilla.
     */
    public static final Item f_42395_ = register("netherite_pickaxe", new Item(new Item.Properties().m_41503_(2031)));
    public static final Item f_151050_ = register("raw_iron", new Item(new Item.Properties()));
    public static final Item f_41905_ = register(Blocks.f_50069_);
    public static final Item f_151034_ = register(Blocks.f_152550_);
    public static final Item f_41834_ = register(Blocks.f_49996_);
    public static final Item f_41835_ = register(Blocks.f_49997_);
    public static final Item f_42155_ = register(Blocks.f_50621_);
    public static final Item f_42502_ = register(Blocks.f_50145_);
    public static final Item f_41990_ = register(Blocks.f_50155_);

    private Items() {
    }

    private static Item register(Block block) {
        return register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
