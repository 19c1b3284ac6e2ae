// Stand-in for Forge's net.minecraftforge.common.ForgeHooks: only the hook this mod calls.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ForgeHooks {
    private ForgeHooks() {
    }

    /** canEntityDestroy: as Forge decides with no listeners, the mob griefing game rule. */
    public static boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity) {
        // Forge also asks the block state; this skips it.
        return level.m_46469_().m_46207_(GameRules.f_46132_);
    }
}
