// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.JumpControl: a jump asked for this tick.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class JumpControl {
    private final Mob mob;
    private boolean jump;

    public JumpControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24901_() {
        this.jump = true;
    }

    /** tick: passes the request to the mob for its next step. */
    public void m_8124_() {
        mob.m_6862_(jump);
        jump = false;
    }
}
