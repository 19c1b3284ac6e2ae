// Stand-in for software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache: only the members this mod calls.
package software.bernie.geckolib.core.animatable.instance;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class AnimatableInstanceCache {
    protected AnimatableInstanceCache() {
    }
}
