// Stand-in for software.bernie.geckolib.model.GeoModel: only the members this mod calls.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    public GeoModel() {
    }

    public abstract ResourceLocation getModelResource(T a0);

    public abstract ResourceLocation getTextureResource(T a0);

    public abstract ResourceLocation getAnimationResource(T a0);
}
