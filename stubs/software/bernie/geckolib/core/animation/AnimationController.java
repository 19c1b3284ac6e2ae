// Stand-in for software.bernie.geckolib.core.animation.AnimationController: only the members this mod calls.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AnimationController<T extends GeoAnimatable> {
    protected AnimationController() {
    }

    public AnimationController(T a0, String a1, int a2, AnimationController.AnimationStateHandler<T> a3) {
    }

    public void forceAnimationReset() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void setAnimation(RawAnimation a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> a0);
    }
}
