// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class OverlayTexture {
    protected OverlayTexture() {
    }

    public static final int f_118083_ = 0;
}
