// Stand-in for net.minecraft.client.gui.screens.Screen: only the members this mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Screen {
    protected Screen() {
    }

    public void m_280273_(GuiGraphics a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
