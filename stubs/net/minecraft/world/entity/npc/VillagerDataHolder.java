// Stand-in for Minecraft's net.minecraft.world.entity.npc.VillagerDataHolder: an entity with villager data.
package net.minecraft.world.entity.npc;

public interface VillagerDataHolder {
    /** getVillagerData */
    VillagerData m_7141_();

    /** setVillagerData */
    void m_34375_(VillagerData data);
}
