// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument: outer of Anchor only.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
    private EntityAnchorArgument() {
    }

    public enum Anchor {
        /**
         * FEET is not declared here, unlike the game.
         */
        EYES;

        /** apply: the anchor's point on the entity. */
        public Vec3 m_90377_(Entity entity) {
            return entity.m_20299_(1.0F);
        }
    }
}
