// Stand-in for net.minecraft.sounds.SoundSource: only the members this mod calls.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS;
}
