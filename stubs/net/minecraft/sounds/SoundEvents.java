// Stand-in for net.minecraft.sounds.SoundEvents: only the members this mod calls.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class SoundEvents {
    protected SoundEvents() {
    }

    public static final SoundEvent f_11675_ = null;

    public static final SoundEvent f_12363_ = null;

    public static final SoundEvent f_12494_ = null;

    public static final SoundEvent f_12565_ = null;

    public static final SoundEvent f_12599_ = null;

    public static final SoundEvent f_12601_ = null;
}
