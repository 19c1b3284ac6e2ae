// Stand-in for Minecraft's com.mojang.blaze3d.vertex.BufferBuilder: keeps the vertices written to it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder implements VertexConsumer {
    /** One finished vertex: position and normal already transformed, colour as ARGB. */
    public record Vertex(Vector3f position, int color, float u, float v, int overlay, int light, Vector3f normal) {
    }

    /**
     * Vertices collect here as records for tests to read, unlike Minecraft's BufferBuilder, which
     * encodes each vertex into a byte buffer in its vertex format.
     */
    private final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position = new Vector3f();
    private Vector3f normal = new Vector3f();
    private int color = -1;
    private float u;
    private float v;
    private int overlay;
    private int light;

    public List<Vertex> vertices() {
        return vertices;
    }

    @Override
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        position = pose.transformPosition(x, y, z, new Vector3f());
        return this;
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        color = alpha << 24 | red << 16 | green << 8 | blue;
        return this;
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public VertexConsumer m_86008_(int overlay) {
        this.overlay = overlay;
        return this;
    }

    @Override
    public VertexConsumer m_85969_(int light) {
        this.light = light;
        return this;
    }

    @Override
    public VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) {
        normal = matrix.transform(x, y, z, new Vector3f()).normalize();
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(position, color, u, v, overlay, light, normal));
    }
}
