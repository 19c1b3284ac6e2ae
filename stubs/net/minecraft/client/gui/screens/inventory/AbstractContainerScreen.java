// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen: only the members this mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected AbstractContainerScreen() {
    }

    public AbstractContainerScreen(T a0, Inventory a1, Component a2) {
    }

    protected T f_97732_;

    protected int f_97735_;

    protected int f_97736_;

    protected int f_97726_;

    protected int f_97727_;

    protected abstract void m_7286_(GuiGraphics a0, float a1, int a2, int a3);

    public void m_88315_(GuiGraphics a0, int a1, int a2, float a3) {
        throw new UnsupportedOperationException("stand-in");
    }

    protected void m_280072_(GuiGraphics a0, int a1, int a2) {
        throw new UnsupportedOperationException("stand-in");
    }
}
