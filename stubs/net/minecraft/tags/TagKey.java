// Stand-in for net.minecraft.tags.TagKey: only the members this mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class TagKey<T> {
    protected TagKey() {
    }

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> a0, ResourceLocation a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
