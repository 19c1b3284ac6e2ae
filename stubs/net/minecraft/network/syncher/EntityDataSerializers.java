// Stand-in for net.minecraft.network.syncher.EntityDataSerializers: only the members this mod calls.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityDataSerializers {
    protected EntityDataSerializers() {
    }

    public static final EntityDataSerializer<Integer> f_135028_ = null;

    public static final EntityDataSerializer<Boolean> f_135035_ = null;
}
