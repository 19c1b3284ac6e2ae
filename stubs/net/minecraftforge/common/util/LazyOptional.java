// Stand-in for Forge's net.minecraftforge.common.util.LazyOptional: a value made on first use, or empty.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    @Nullable
    private final NonNullSupplier<T> supplier;
    private T value;

    private LazyOptional(@Nullable NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(@Nullable NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Presence here only checks for a supplier, because this stub cannot be invalidated, unlike
     * Forge's LazyOptional.
     */
    public boolean isPresent() {
        return supplier != null;
    }

    /** The value, made once by the supplier, which must not give null. */
    public Optional<T> resolve() {
        if (supplier == null) {
            return Optional.empty();
        }
        if (value == null) {
            // A null from the supplier throws NullPointerException here, where Forge throws
            // IllegalStateException.
            value = Objects.requireNonNull(supplier.get(), "LazyOptional supplier gave null");
        }
        return Optional.of(value);
    }
}
