// Stand-in for net.minecraftforge.common.util.LazyOptional: only the members this mod calls.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class LazyOptional<T> {
    protected LazyOptional() {
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
