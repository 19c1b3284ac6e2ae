// Stand-in for Minecraft's net.minecraft.world.InteractionHand: the hand a player uses (only the main one is held here).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND;
}
