// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: filled when its registry's RegisterEvent runs.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final IForgeRegistry<?> registry;
    private T value;

    RegistryObject(ResourceLocation id, IForgeRegistry<?> registry) {
        this.id = id;
        this.registry = registry;
    }

    /**
     * An object looked up by id in the registry, for entries registered outside this mod.
     */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation id, IForgeRegistry<T> registry) {
        return new RegistryObject<>(id, registry);
    }

    void bind(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null && registry.containsKey(id)) {
            value = (T) registry.getValue(id);
        }
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
