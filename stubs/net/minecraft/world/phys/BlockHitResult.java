// Stand-in for net.minecraft.world.phys.BlockHitResult: only the members this mod calls.
package net.minecraft.world.phys;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BlockHitResult {
    protected BlockHitResult() {
    }
}
