// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl: turns a mob toward the wanted
// position and gives it its speed, jumping up what it cannot step.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    private double wantedX;
    private double wantedY;
    private double wantedZ;
    private double speedModifier;
    private Operation operation = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speedModifier;
        if (operation != Operation.JUMPING) {
            operation = Operation.MOVE_TO;
        }
    }

    /**
     * tick: with a wanted position, faces it (90 degrees a tick at most) and sets the mob's speed, jumping when
     * it is higher than a step and close across; a jump keeps the speed until the mob lands; otherwise no input.
     */
    public void m_8126_() {
        if (operation == Operation.MOVE_TO) {
            operation = Operation.WAIT;
            double dx = wantedX - mob.m_20185_();
            double dy = wantedY - mob.m_20186_();
            double dz = wantedZ - mob.m_20189_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                mob.m_21564_(0.0F);
                return;
            }
            mob.m_146922_(m_24991_(mob.m_146908_(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, 90.0F));
            mob.m_7910_((float) (speedModifier * mob.m_21133_(Attributes.f_22279_)));
            // Minecraft also jumps onto a block whose shape rises above the mob, and has a strafe
            // operation; this stub has neither.
            if (dy > mob.getStepHeight() && dx * dx + dz * dz < Math.max(1.0D, mob.m_20191_().f_82291_ - mob.m_20191_().f_82288_)) {
                mob.m_21569_().m_24901_();
                operation = Operation.JUMPING;
            }
        } else if (operation == Operation.JUMPING) {
            mob.m_7910_((float) (speedModifier * mob.m_21133_(Attributes.f_22279_)));
            if (mob.m_20096_()) {
                operation = Operation.WAIT;
            }
        } else {
            mob.m_21564_(0.0F);
        }
    }

    /** rotlerp: from current toward target by at most maxTurn degrees. */
    protected float m_24991_(float current, float target, float maxTurn) {
        float turn = target - current;
        turn = turn - 360.0F * (float) Math.floor((turn + 180.0F) / 360.0F);
        return current + Math.max(-maxTurn, Math.min(maxTurn, turn));
    }

    private enum Operation {
        WAIT, MOVE_TO, JUMPING
    }
}
