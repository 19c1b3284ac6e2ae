// Stand-in for net.minecraftforge.client.extensions.common.IClientItemExtensions: only the members this mod calls.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface IClientItemExtensions {
    default BlockEntityWithoutLevelRenderer getCustomRenderer() {
        throw new UnsupportedOperationException("stand-in");
    }
}
