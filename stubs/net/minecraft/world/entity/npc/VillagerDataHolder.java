// Stand-in for net.minecraft.world.entity.npc.VillagerDataHolder: only the members this mod calls.
package net.minecraft.world.entity.npc;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface VillagerDataHolder {
    VillagerData m_7141_();
}
