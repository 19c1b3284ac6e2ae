// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: turns a mob's head toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private float yMaxRotSpeed;
    private int lookAtCooldown;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    /**
     * xMaxRotAngle and wantedY go unused; the game also turns pitch.
     */
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.lookAtCooldown = 2;
    }

    /** tick: for two ticks after a look request, turns the head yaw toward it. */
    public void m_8128_() {
        // When idle, the head stays put; the game's turns it back toward the body.
        if (lookAtCooldown > 0) {
            lookAtCooldown--;
            float yaw = (float) Math.toDegrees(Math.atan2(wantedZ - mob.m_20189_(), wantedX - mob.m_20185_())) - 90.0F;
            float turn = yaw - mob.f_20885_;
            turn = turn - 360.0F * (float) Math.floor((turn + 180.0F) / 360.0F);
            mob.f_20885_ += Math.max(-yMaxRotSpeed, Math.min(yMaxRotSpeed, turn));
        }
    }
}
