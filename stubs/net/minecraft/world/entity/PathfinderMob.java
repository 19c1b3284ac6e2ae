// Stand-in for net.minecraft.world.entity.PathfinderMob: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob() {
    }

    protected PathfinderMob(EntityType<? extends PathfinderMob> a0, Level a1) {
    }
}
