// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: only the members this mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    @Nullable
    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    @Nullable
    V getValue(ResourceLocation key);

    ResourceLocation getRegistryName();

    void register(ResourceLocation key, V value);

    Collection<ResourceLocation> getKeys();
}
