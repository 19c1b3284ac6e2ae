/*
 * Registers the mod's sound events with Forge through a deferred register in the
 * "cave_dweller_delight" namespace. Each public constant is set up during class initialization by
 * the private helper, which only queues a supplier, so the SoundEvent itself exists only after the
 * registry event fires and must be read through get(). None of them are registered unless
 * register(IEventBus) is called on the mod event bus.
 */
package com.beltalio.cavedwellerdelight.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cave_dweller_delight");

    public static final RegistryObject<SoundEvent> DWELLER_SPAWN =
            register("dweller_spawn");
    public static final RegistryObject<SoundEvent> DWELLER_SPOTTED =
            register("dweller_spotted");
    public static final RegistryObject<SoundEvent> DWELLER_STALK =
            register("dweller_stalk");
    public static final RegistryObject<SoundEvent> DWELLER_CHASE =
            register("dweller_chase");
    /**
     * The registry name has no underscore before the 2, unlike the field name, so the id is
     * cave_dweller_delight:dweller_chase2.
     */
    public static final RegistryObject<SoundEvent> DWELLER_CHASE_2 =
            register("dweller_chase2");
    public static final RegistryObject<SoundEvent> DWELLER_HURT =
            register("dweller_hurt");
    public static final RegistryObject<SoundEvent> DWELLER_STAGGER =
            register("dweller_stagger");
    public static final RegistryObject<SoundEvent> DWELLER_QUIT =
            register("dweller_quit");
    public static final RegistryObject<SoundEvent> DWELLER_DEATH =
            register("dweller_death");
    public static final RegistryObject<SoundEvent> FLOOR_THUD =
            register("floor_thud");


    /**
     * The same name serves as the deferred-register key and as the ResourceLocation path, so the
     * id is built lazily inside the supplier from a value captured here.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("cave_dweller_delight", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }

    /**
     * This must run before the registry event fires, or the queued sounds are never added.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
