// Stand-in for Minecraft's net.minecraft.world.entity.monster.ZombieVillager: a zombie villager keeping its villager data.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity here; Minecraft's ZombieVillager extends Zombie.
 */
public class ZombieVillager extends LivingEntity implements VillagerDataHolder {
    private VillagerData villagerData = new VillagerData(null);

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) {
        super(type, level);
    }

    @Override
    public VillagerData m_7141_() {
        return villagerData;
    }

    @Override
    public void m_34375_(VillagerData data) {
        this.villagerData = data;
    }
}
