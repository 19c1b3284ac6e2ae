// Stand-in for net.minecraft.network.syncher.EntityDataSerializer: only the members this mod calls.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface EntityDataSerializer<T> {

}
