// Stand-in for Minecraft's net.minecraft.client.renderer.entity.VillagerRenderer: the game's villager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.world.entity.npc.Villager;

public class VillagerRenderer extends LivingEntityRenderer<Villager, VillagerModel<Villager>> {
    public VillagerRenderer(EntityRendererProvider.Context context) {
        // Adds none of the game's own layers.
        super(context, new VillagerModel<>(), 0.5F);
    }
}
