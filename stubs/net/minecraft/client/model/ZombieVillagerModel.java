// Stand-in for Minecraft's net.minecraft.client.model.ZombieVillagerModel: the zombie villager's humanoid model.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class ZombieVillagerModel<T extends LivingEntity> extends HumanoidModel<T> {
}
