// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes: the attributes this mod names.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", 20.0);
    public static final Attribute f_22279_ = register("generic.movement_speed", 0.7);
    public static final Attribute f_22281_ = register("generic.attack_damage", 2.0);
    public static final Attribute f_22277_ = register("generic.follow_range", 32.0);

    private Attributes() {
    }

    private static Attribute register(String id, double defaultValue) {
        // This is a plain unbounded attribute; the game's are ranged and clamp values to fixed
        // limits.
        Attribute attribute = new Attribute(defaultValue);
        ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(id), attribute);
        return attribute;
    }
}
