// Stand-in for net.minecraft.client.model.geom.ModelPart: only the members this mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class ModelPart {
    protected ModelPart() {
    }

    public void m_104299_(PoseStack a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
