// Stand-in for net.minecraft.client.renderer.texture.TextureAtlas: only the members this mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class TextureAtlas {
    protected TextureAtlas() {
    }

    public static final ResourceLocation f_118259_ = null;
}
