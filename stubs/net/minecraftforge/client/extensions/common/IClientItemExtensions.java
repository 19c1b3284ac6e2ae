// Stand-in for Forge's net.minecraftforge.client.extensions.common.IClientItemExtensions: an item's client-side render hooks.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {
    };

    /** The extensions the item hands out from {@code initializeClient}, or {@link #DEFAULT}. */
    static IClientItemExtensions of(Item item) {
        IClientItemExtensions[] found = {DEFAULT};
        item.initializeClient(extensions -> found[0] = extensions);
        return found[0];
    }

    /** The item's own renderer; null here means none, so the item is drawn from its model. */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        // Null here, unlike Forge's default, which returns the game's shared block entity item
        // renderer.
        return null;
    }
}
