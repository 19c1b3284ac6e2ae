// Stand-in for net.minecraft.world.effect.MobEffectInstance: only the members this mod calls.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MobEffectInstance {
    protected MobEffectInstance() {
    }

    public MobEffectInstance(MobEffect a0, int a1, int a2) {
    }

    public MobEffectInstance(MobEffect a0, int a1, int a2, boolean a3, boolean a4, boolean a5) {
    }
}
