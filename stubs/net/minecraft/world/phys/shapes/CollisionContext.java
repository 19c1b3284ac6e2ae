// Stand-in for net.minecraft.world.phys.shapes.CollisionContext: only the members this mod calls.
package net.minecraft.world.phys.shapes;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface CollisionContext {

}
