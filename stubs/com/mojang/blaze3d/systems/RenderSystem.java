// Stand-in for Minecraft's com.mojang.blaze3d.systems.RenderSystem: only the shader colour the mod resets.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};

    /**
     * Only stores the colour; Minecraft's class also offers getShaderColor to read it.
     */
    public static void setShaderColor(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }
}
