// Stand-in for net.minecraftforge.client.event.EntityRenderersEvent: only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class EntityRenderersEvent {
    protected EntityRenderersEvent() {
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        protected RegisterRenderers() {
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> a0, EntityRendererProvider<T> a1) {
            throw new UnsupportedOperationException("stand-in");
        }
    }

    public static class AddLayers extends EntityRenderersEvent {
        protected AddLayers() {
        }

        public <T extends Entity, R extends EntityRenderer<T>> R getEntityRenderer(EntityType<? extends T> a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
