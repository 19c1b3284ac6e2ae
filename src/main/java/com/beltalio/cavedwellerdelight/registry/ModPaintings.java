/*
 * Declares the mod's one painting variant in a deferred register, which the mod constructor
 * attaches to the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModPaintings {
    private ModPaintings() {}

    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "cave_dweller_delight");

    /**
     * Size in art pixels: 32 by 16 spans 2 by 1 blocks.
     */
    public static final RegistryObject<PaintingVariant> THE_FEAST =
            PAINTING_VARIANTS.register("the_feast", () -> new PaintingVariant(32, 16));

    public static void register(IEventBus eventBus) {
        // Called during mod construction; the_feast appears in the painting registry only after
        // the registry event this attaches to has fired.
        PAINTING_VARIANTS.register(eventBus);
    }
}
