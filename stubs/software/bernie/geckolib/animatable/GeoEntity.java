// Stand-in for software.bernie.geckolib.animatable.GeoEntity: only the members this mod calls.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface GeoEntity extends GeoAnimatable {

}
