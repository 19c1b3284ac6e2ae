// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer() {
    }

    protected float f_114477_;
}
