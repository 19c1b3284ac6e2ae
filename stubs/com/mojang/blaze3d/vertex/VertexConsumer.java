// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;
import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f a0, float a1, float a2, float a3);

    VertexConsumer m_6122_(int a0, int a1, int a2, int a3);

    VertexConsumer m_7421_(float a0, float a1);

    VertexConsumer m_86008_(int a0);

    VertexConsumer m_85969_(int a0);

    VertexConsumer m_252939_(Matrix3f a0, float a1, float a2, float a3);

    void m_5752_();
}
