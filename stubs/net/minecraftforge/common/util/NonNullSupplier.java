// Stand-in for net.minecraftforge.common.util.NonNullSupplier: only the members this mod calls.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface NonNullSupplier<T> {
    T get();
}
