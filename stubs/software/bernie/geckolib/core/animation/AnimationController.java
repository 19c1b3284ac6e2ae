// Stand-in for GeckoLib's software.bernie.geckolib.core.animation.AnimationController: keeps the animation its predicate sets.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private RawAnimation currentRawAnimation;
    private boolean needsAnimationReload;

    /**
     * transitionTickTime is ignored here; GeckoLib uses it as the ticks spent blending into a new
     * animation.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationController.AnimationStateHandler<T> stateHandler) {
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public String getName() {
        return name;
    }

    public RawAnimation getCurrentRawAnimation() {
        return currentRawAnimation;
    }

    /** The next {@link #setAnimation} starts its animation over, even the one already playing. */
    public void forceAnimationReset() {
        needsAnimationReload = true;
    }

    public void setAnimation(RawAnimation animation) {
        if (needsAnimationReload || animation != currentRawAnimation) {
            currentRawAnimation = animation;
            needsAnimationReload = false;
        }
    }

    /** One frame: the predicate picks the animation for the state. */
    public PlayState process(AnimationState<T> state) {
        state.controller = this;
        return stateHandler.handle(state);
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
