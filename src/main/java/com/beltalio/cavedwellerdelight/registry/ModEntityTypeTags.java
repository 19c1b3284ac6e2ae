/*
 * Entity-type tag keys in the mod's namespace; these constants name the tags, and which types
 * belong to each comes from data files.
 */
package com.beltalio.cavedwellerdelight.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public final class ModEntityTypeTags {
    /**
     * A separate key from the one below, so a type can appear in either tag or in both.
     */
    public static final TagKey<EntityType<?>> DWELLER_PREY = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("cave_dweller_delight", "dweller_prey"));
    public static final TagKey<EntityType<?>> DWELLER_PREFERRED_PREY = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("cave_dweller_delight", "dweller_preferred_prey"));

    private ModEntityTypeTags() {
    }
}
