// Stand-in for net.minecraft.world.effect.MobEffects: only the members this mod calls.
package net.minecraft.world.effect;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MobEffects {
    protected MobEffects() {
    }

    public static final MobEffect f_19597_ = null;

    public static final MobEffect f_19598_ = null;

    public static final MobEffect f_19599_ = null;

    public static final MobEffect f_19600_ = null;

    public static final MobEffect f_19610_ = null;

    public static final MobEffect f_19611_ = null;

    public static final MobEffect f_19615_ = null;

    public static final MobEffect f_216964_ = null;
}
