// Stand-in for net.minecraft.world.item.Tier: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Tier {

}
