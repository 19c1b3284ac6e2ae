// Stand-in for software.bernie.geckolib.core.object.PlayState: only the members this mod calls.
package software.bernie.geckolib.core.object;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum PlayState {
    CONTINUE;
}
