// Stand-in for Forge's net.minecraftforge.event.village.VillagerTradesEvent: a profession's trade listings per level, for mods to add to.
package net.minecraftforge.event.village;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;

public class VillagerTradesEvent {
    private final Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
    private final VillagerProfession type;

    /** Starts with an empty, mutable list for each level 1 (novice) to 5 (master). */
    public VillagerTradesEvent(VillagerProfession type) {
        this.type = type;
        // Forge's event starts from the profession's existing trades instead.
        for (int level = 1; level <= 5; level++) {
            trades.put(level, new ArrayList<>());
        }
    }

    public VillagerProfession getType() {
        return type;
    }

    public Int2ObjectMap<List<VillagerTrades.ItemListing>> getTrades() {
        return trades;
    }
}
