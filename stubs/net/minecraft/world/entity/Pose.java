// Stand-in for net.minecraft.world.entity.Pose: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum Pose {
    ;
}
