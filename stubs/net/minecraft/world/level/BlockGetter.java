// Stand-in for net.minecraft.world.level.BlockGetter: only the members this mod calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface BlockGetter {

}
