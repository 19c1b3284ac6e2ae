// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.GroundPathNavigation: paths for a walking mob.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    /** A walking mob plans from the ground, in water, or riding. */
    @Override
    protected boolean canUpdatePath() {
        // Minecraft also plans in lava.
        return mob.m_20096_() || mob.m_20069_() || mob.m_20159_();
    }
}
