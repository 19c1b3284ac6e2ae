// Stand-in for Minecraft's net.minecraft.world.entity.Pose: the pose an entity's size is asked for.
package net.minecraft.world.entity;

public enum Pose {
    /**
     * Minecraft's enum has more constants than these.
     */
    STANDING, CROUCHING;
}
