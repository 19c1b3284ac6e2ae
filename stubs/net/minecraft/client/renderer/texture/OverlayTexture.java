// Stand-in for Minecraft's net.minecraft.client.renderer.texture.OverlayTexture: the plain overlay value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10 packed as in the game; set in a static block so it is not inlined into the mod. */
    public static final int f_118083_;

    static {
        f_118083_ = 10 << 16;
    }
}
