// Stand-in for Minecraft's net.minecraft.core.Registry: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    ResourceLocation m_7981_(T value);

    Holder<T> m_263177_(T value);
}
