// Stand-in for software.bernie.geckolib.util.GeckoLibUtil: only the members this mod calls.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class GeckoLibUtil {
    protected GeckoLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
