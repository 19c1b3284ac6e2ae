// Stand-in for com.mojang.blaze3d.systems.RenderSystem: only the members this mod calls.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class RenderSystem {
    protected RenderSystem() {
    }

    public static void setShaderColor(float a0, float a1, float a2, float a3) {
        throw new UnsupportedOperationException("stand-in");
    }
}
