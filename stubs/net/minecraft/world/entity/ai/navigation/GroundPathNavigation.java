// Stand-in for net.minecraft.world.entity.ai.navigation.GroundPathNavigation: only the members this mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class GroundPathNavigation extends PathNavigation {
    protected GroundPathNavigation() {
    }

    public GroundPathNavigation(Mob a0, Level a1) {
    }
}
