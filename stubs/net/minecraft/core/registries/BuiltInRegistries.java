// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries: shares Forge's registry objects.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    /**
     * The game's field is a separate object.
     */
    public static final Registry<SoundEvent> f_256894_ = (Registry<SoundEvent>) ForgeRegistries.SOUND_EVENTS;

    private BuiltInRegistries() {
    }
}
