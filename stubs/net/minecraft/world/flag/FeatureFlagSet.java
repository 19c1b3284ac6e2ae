// Stand-in for net.minecraft.world.flag.FeatureFlagSet: only the members this mod calls.
package net.minecraft.world.flag;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FeatureFlagSet {
    protected FeatureFlagSet() {
    }
}
