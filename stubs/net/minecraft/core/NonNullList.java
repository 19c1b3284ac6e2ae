// Stand-in for Minecraft's net.minecraft.core.NonNullList: a list refusing null; a sized one clears back to its fill value.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import javax.annotation.Nullable;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    @Nullable
    private final E fill;

    private NonNullList(List<E> list, @Nullable E fill) {
        this.list = list;
        this.fill = fill;
    }

    /** create: an empty list that grows. */
    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(new ArrayList<>(), null);
    }

    /** withSize: a fixed number of elements, all the fill value. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, Objects.requireNonNull(fill));
        return new NonNullList<>((List<E>) Arrays.asList(elements), fill);
    }

    public E get(int index) {
        return list.get(index);
    }

    public E set(int index, E element) {
        return list.set(index, Objects.requireNonNull(element));
    }

    @Override
    public void add(int index, E element) {
        list.add(index, Objects.requireNonNull(element));
    }

    /**
     * Removing throws UnsupportedOperationException here; the game's list removes from a growing
     * list.
     */
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        if (fill == null) {
            list.clear();
        } else {
            list.replaceAll(element -> fill);
        }
    }
}
