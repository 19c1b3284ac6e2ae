// Stand-in for net.minecraft.world.item.Tiers: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum Tiers implements Tier {
    DIAMOND;
}
