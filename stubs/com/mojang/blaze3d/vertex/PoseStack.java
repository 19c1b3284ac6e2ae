// Stand-in for com.mojang.blaze3d.vertex.PoseStack: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.entity.Pose;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    protected PoseStack() {
    }

    public void m_85836_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_85849_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_85837_(double a0, double a1, double a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_85841_(float a0, float a1, float a2) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_252781_(Quaternionf a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public PoseStack.Pose m_85850_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static final class Pose {
        protected Pose() {
        }

        public Matrix4f m_252922_() {
            throw new UnsupportedOperationException("stand-in");
        }

        public Matrix3f m_252943_() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
