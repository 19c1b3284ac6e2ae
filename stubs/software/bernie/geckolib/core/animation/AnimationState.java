// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.AnimationState: what a controller's predicate sees in a frame.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(boolean isMoving) {
        this.isMoving = isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public boolean isMoving() {
        return isMoving;
    }
}
