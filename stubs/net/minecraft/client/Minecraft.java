// Stand-in for net.minecraft.client.Minecraft: only the members this mod calls.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Minecraft {
    protected Minecraft() {
    }

    public static Minecraft m_91087_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public BlockEntityRenderDispatcher m_167982_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public EntityModelSet m_167973_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ItemRenderer m_91291_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public ModelManager m_91304_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
