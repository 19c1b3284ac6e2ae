// Stand-in for net.minecraft.client.gui.GuiGraphics: only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class GuiGraphics {
    protected GuiGraphics() {
    }

    public void m_280218_(ResourceLocation a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_280509_(int a0, int a1, int a2, int a3, int a4) {
        throw new UnsupportedOperationException("stand-in");
    }
}
