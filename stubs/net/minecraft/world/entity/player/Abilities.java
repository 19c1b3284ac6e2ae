// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: a player's game-mode abilities.
package net.minecraft.world.entity.player;

public class Abilities {
    /** invulnerable: lets a player eat with a full hunger bar. */
    public boolean f_35934_;
    /** instabuild (creative): items are not used up. */
    public boolean f_35937_;
}
