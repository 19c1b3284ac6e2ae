// Stand-in for software.bernie.geckolib.core.animatable.GeoAnimatable: only the members this mod calls.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar a0);

    AnimatableInstanceCache getAnimatableInstanceCache();
}
