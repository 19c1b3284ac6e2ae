// Stand-in for net.minecraftforge.event.village.VillagerTradesEvent: only the members this mod calls.
package net.minecraftforge.event.village;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class VillagerTradesEvent {
    protected VillagerTradesEvent() {
    }

    public VillagerProfession getType() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
        throw new UnsupportedOperationException("stand-in");
    }
}
