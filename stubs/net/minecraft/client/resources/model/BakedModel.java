// Stand-in for net.minecraft.client.resources.model.BakedModel: only the members this mod calls.
package net.minecraft.client.resources.model;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface BakedModel {

}
