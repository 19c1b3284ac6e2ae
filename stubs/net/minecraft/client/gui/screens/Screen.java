// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: the base of every screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;

public abstract class Screen {
    /** renderBackground: in the game it darkens the world behind the screen; there is no world drawn here. */
    public void m_280273_(GuiGraphics graphics) {
    }
}
