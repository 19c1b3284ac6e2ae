// Stand-in for net.minecraft.world.inventory.ContainerLevelAccess: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ContainerLevelAccess {
    public static final ContainerLevelAccess f_39287_ = null;

    static ContainerLevelAccess m_39289_(Level a0, BlockPos a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
