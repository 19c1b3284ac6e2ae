// Stand-in for net.minecraft.world.flag.FeatureFlags: only the members this mod calls.
package net.minecraft.world.flag;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FeatureFlags {
    protected FeatureFlags() {
    }

    public static final FeatureFlagSet f_244332_ = null;
}
