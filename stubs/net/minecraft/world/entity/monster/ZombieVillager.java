// Stand-in for net.minecraft.world.entity.monster.ZombieVillager: only the members this mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ZombieVillager extends LivingEntity implements VillagerDataHolder {
    protected ZombieVillager() {
    }

    public VillagerData m_7141_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
