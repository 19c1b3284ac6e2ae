// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: the sound categories in use.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS;
}
