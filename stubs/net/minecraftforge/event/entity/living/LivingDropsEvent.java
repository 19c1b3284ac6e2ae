// Stand-in for net.minecraftforge.event.entity.living.LivingDropsEvent: only the members this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class LivingDropsEvent {
    protected LivingDropsEvent() {
    }

    public LivingEntity getEntity() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int getLootingLevel() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Collection<ItemEntity> getDrops() {
        throw new UnsupportedOperationException("stand-in");
    }
}
