// Stand-in for net.minecraftforge.common.ForgeHooks: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ForgeHooks {
    protected ForgeHooks() {
    }

    public static boolean canEntityDestroy(Level a0, BlockPos a1, LivingEntity a2) {
        throw new UnsupportedOperationException("stand-in");
    }
}
