// Stand-in for net.minecraft.world.entity.npc.VillagerProfession: only the members this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import com.google.common.collect.ImmutableSet;
import java.lang.annotation.*;

public final class VillagerProfession {
    protected VillagerProfession() {
    }

    public VillagerProfession(String a0, Predicate<Holder<PoiType>> a1, Predicate<Holder<PoiType>> a2, ImmutableSet<Item> a3, ImmutableSet<Block> a4, SoundEvent a5) {
    }
}
