// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: named render types, one per texture as in the game.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final Map<ResourceLocation, RenderType> ENTITY_TRANSLUCENT_EMISSIVE = new ConcurrentHashMap<>();

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** solid: the layer a block has unless it is given another */
    public static RenderType m_110451_() {
        return SOLID;
    }

    /** cutout */
    public static RenderType m_110463_() {
        return CUTOUT;
    }

    /** entityTranslucentEmissive */
    public static RenderType m_234338_(ResourceLocation texture) {
        return ENTITY_TRANSLUCENT_EMISSIVE.computeIfAbsent(texture,
                t -> new RenderType("entity_translucent_emissive[" + t + "]"));
    }

    @Override
    public String toString() {
        return name;
    }
}
