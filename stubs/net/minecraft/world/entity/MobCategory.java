// Stand-in for net.minecraft.world.entity.MobCategory: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum MobCategory {
    MONSTER;
}
