// Stand-in for software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer: only the members this mod calls.
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    protected AutoGlowingGeoLayer() {
    }

    public AutoGlowingGeoLayer(GeoRenderer<T> a0) {
    }
}
