// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: records the blits and fills drawn with it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final List<String> draws = new ArrayList<>();

    /** What was drawn, in order: "blit texture x y u v width height" and "fill x1 y1 x2 y2 #argb". */
    public List<String> draws() {
        return draws;
    }

    /** blit */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        draws.add("blit " + texture + " " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        draws.add("fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " #" + Integer.toHexString(color));
    }
}
