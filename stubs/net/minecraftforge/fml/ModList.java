// Stand-in for Forge's net.minecraftforge.fml.ModList: the ids of the mods the launcher loaded.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = ConcurrentHashMap.newKeySet();

    private ModList() {
        loaded.add("minecraft");
        loaded.add("forge");
        // Always marked loaded here; Forge lists only the mods it actually found.
        loaded.add("geckolib");
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /**
     * Marks a mod as installed beside this one, as the launcher does for each mod it loads.
     */
    public void add(String modId) {
        loaded.add(modId);
    }
}
