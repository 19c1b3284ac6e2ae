// Stand-in for Minecraft's net.minecraft.tags.TagKey: a named tag, holding the ids its data pack lists.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<String, TagKey<?>> KEYS = new ConcurrentHashMap<>();
    private final ResourceLocation location;
    private final Set<ResourceLocation> entries = ConcurrentHashMap.newKeySet();

    private TagKey(ResourceLocation location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return (TagKey<T>) KEYS.computeIfAbsent(registry.m_135782_() + "/" + location, k -> new TagKey<>(location));
    }

    /**
     * Adds entries to the tag, as a data pack's tag file lists them.
     */
    public TagKey<T> add(String... ids) {
        for (String id : ids) {
            entries.add(new ResourceLocation(id));
        }
        return this;
    }

    public boolean contains(ResourceLocation id) {
        return id != null && entries.contains(id);
    }

    @Override
    public String toString() {
        return "TagKey[" + location + "]";
    }
}
