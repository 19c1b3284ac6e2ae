// Stand-in for software.bernie.geckolib.renderer.GeoRenderer: only the members this mod calls.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface GeoRenderer<T extends GeoAnimatable> {

}
