// Stand-in for software.bernie.geckolib.core.animation.AnimatableManager: only the members this mod calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AnimatableManager<T extends GeoAnimatable> {
    protected AnimatableManager() {
    }

    public final class ControllerRegistrar {
        protected ControllerRegistrar() {
        }

        public AnimatableManager.ControllerRegistrar add(AnimationController<?>... a0) {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
