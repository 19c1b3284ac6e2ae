// Stand-in for net.minecraft.client.renderer.MultiBufferSource: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType a0);
}
