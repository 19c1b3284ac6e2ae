// Stand-in for net.minecraft.sounds.SoundEvent: only the members this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class SoundEvent {
    protected SoundEvent() {
    }

    public static SoundEvent m_262824_(ResourceLocation a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
