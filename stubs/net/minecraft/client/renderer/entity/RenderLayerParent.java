// Stand-in for net.minecraft.client.renderer.entity.RenderLayerParent: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M m_7200_();
}
