// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ZombieVillagerRenderer: the game's zombie villager renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieVillagerModel;
import net.minecraft.world.entity.monster.ZombieVillager;

public class ZombieVillagerRenderer extends LivingEntityRenderer<ZombieVillager, ZombieVillagerModel<ZombieVillager>> {
    public ZombieVillagerRenderer(EntityRendererProvider.Context context) {
        // Adds none of the game's own layers.
        super(context, new ZombieVillagerModel<>(), 0.5F);
    }
}
