// Stand-in for Minecraft's net.minecraft.world.entity.npc.VillagerData: a villager's profession (type and level are not stood in).
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;

public class VillagerData {
    @Nullable
    private final VillagerProfession profession;

    /** A null profession is the game's "none". */
    public VillagerData(@Nullable VillagerProfession profession) {
        this.profession = profession;
    }

    /** getProfession */
    @Nullable
    public VillagerProfession m_35571_() {
        // Null here where Minecraft gives VillagerProfession.NONE.
        return profession;
    }
}
