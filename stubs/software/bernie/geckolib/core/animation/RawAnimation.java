// Stand-in for software.bernie.geckolib.core.animation.RawAnimation: only the members this mod calls.
package software.bernie.geckolib.core.animation;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class RawAnimation {
    protected RawAnimation() {
    }

    public static RawAnimation begin() {
        throw new UnsupportedOperationException("stand-in");
    }

    public RawAnimation thenLoop(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public RawAnimation thenPlay(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
