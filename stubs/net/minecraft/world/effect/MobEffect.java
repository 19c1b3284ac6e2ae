// Stand-in for net.minecraft.world.effect.MobEffect: only the members this mod calls.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MobEffect {
    protected MobEffect() {
    }
}
