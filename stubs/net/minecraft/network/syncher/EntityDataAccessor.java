// Stand-in for net.minecraft.network.syncher.EntityDataAccessor: only the members this mod calls.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class EntityDataAccessor<T> {
    protected EntityDataAccessor() {
    }
}
