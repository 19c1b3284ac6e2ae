// Stand-in for net.minecraft.client.model.geom.EntityModelSet: only the members this mod calls.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityModelSet {
    protected EntityModelSet() {
    }
}
