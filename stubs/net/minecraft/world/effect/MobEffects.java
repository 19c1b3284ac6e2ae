// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the vanilla effects this mod gives.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness");
    public static final MobEffect f_19598_ = register("haste");
    public static final MobEffect f_19599_ = register("mining_fatigue");
    public static final MobEffect f_19600_ = register("strength");
    public static final MobEffect f_19610_ = register("blindness");
    public static final MobEffect f_19611_ = register("night_vision");
    public static final MobEffect f_19615_ = register("wither");
    public static final MobEffect f_216964_ = register("darkness");

    private MobEffects() {
    }

    /**
     * Each effect here is a bare MobEffect with no category or colour, unlike the game's, where
     * every effect has both.
     */
    private static MobEffect register(String id) {
        MobEffect effect = new MobEffect();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(id), effect);
        return effect;
    }
}
