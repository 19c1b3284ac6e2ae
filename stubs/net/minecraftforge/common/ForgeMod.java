// Stand-in for Forge's net.minecraftforge.common.ForgeMod: only the attribute this mod names.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION;

    static {
        ResourceLocation id = new ResourceLocation("forge", "step_height_addition");
        // A plain attribute with no range, unlike Forge's step height attribute, which is a ranged
        // one.
        ForgeRegistries.ATTRIBUTES.register(id, new Attribute(0.0));
        STEP_HEIGHT_ADDITION = RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }

    private ForgeMod() {
    }
}
