// Stand-in for net.minecraft.world.item.SwordItem: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class SwordItem extends Item {
    protected SwordItem() {
    }

    public SwordItem(Tier a0, int a1, float a2, Item.Properties a3) {
    }

    public boolean m_7579_(ItemStack a0, LivingEntity a1, LivingEntity a2) {
        throw new UnsupportedOperationException("stand-in");
    }
}
