// Stand-in for net.minecraft.core.NonNullList: only the members this mod calls.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class NonNullList<E> extends AbstractList<E> {
    protected NonNullList() {
    }

    public static <E> NonNullList<E> m_122780_(int a0, E a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public E get(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public E set(int a0, E a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int size() {
        throw new UnsupportedOperationException("stand-in");
    }
}
