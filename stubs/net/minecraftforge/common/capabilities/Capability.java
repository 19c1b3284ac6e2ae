// Stand-in for net.minecraftforge.common.capabilities.Capability: only the members this mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Capability<T> {
    protected Capability() {
    }

    public <R> LazyOptional<R> orEmpty(Capability<R> a0, LazyOptional<T> a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
