// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes: only the members this mod calls.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum BlockPathTypes {
    WATER, WATER_BORDER;
}
