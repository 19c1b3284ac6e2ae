// Stand-in for net.minecraft.client.renderer.ItemBlockRenderTypes: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ItemBlockRenderTypes {
    protected ItemBlockRenderTypes() {
    }

    public static void setRenderLayer(Block a0, RenderType a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
