// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher: only the members this mod calls.
package net.minecraft.client.renderer.blockentity;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockEntityRenderDispatcher {
    protected BlockEntityRenderDispatcher() {
    }
}
