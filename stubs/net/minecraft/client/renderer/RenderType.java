// Stand-in for net.minecraft.client.renderer.RenderType: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class RenderType {
    protected RenderType() {
    }

    public static RenderType m_110463_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static RenderType m_234338_(ResourceLocation a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
