// Stand-in for software.bernie.geckolib.renderer.layer.GeoRenderLayer: only the members this mod calls.
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
    protected GeoRenderLayer() {
    }
}
