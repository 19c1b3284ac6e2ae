// Stand-in for net.minecraftforge.common.ForgeSpawnEggItem: only the members this mod calls.
package net.minecraftforge.common;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ForgeSpawnEggItem extends Item {
    protected ForgeSpawnEggItem() {
    }

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> a0, int a1, int a2, Item.Properties a3) {
    }
}
