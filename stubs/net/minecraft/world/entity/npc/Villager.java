// Stand-in for net.minecraft.world.entity.npc.Villager: only the members this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Villager extends LivingEntity implements VillagerDataHolder {
    protected Villager() {
    }

    public VillagerData m_7141_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
