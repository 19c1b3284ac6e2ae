// Stand-in for Minecraft's net.minecraft.core.Holder (with Forge's Supplier patch): a plain wrapper of a value.
package net.minecraft.core;

import java.util.function.Supplier;

public interface Holder<T> extends Supplier<T> {
    T m_203334_();

    default T get() {
        return m_203334_();
    }

    static <T> Holder<T> m_205709_(T value) {
        return () -> value;
    }
}
