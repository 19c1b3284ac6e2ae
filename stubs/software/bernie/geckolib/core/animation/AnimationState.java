// Stand-in for software.bernie.geckolib.core.animation.AnimationState: only the members this mod calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AnimationState<T extends GeoAnimatable> {
    protected AnimationState() {
    }

    public AnimationController<T> getController() {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean isMoving() {
        throw new UnsupportedOperationException("stand-in");
    }
}
