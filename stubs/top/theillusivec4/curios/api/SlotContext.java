// Stand-in for top.theillusivec4.curios.api.SlotContext: only the members this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class SlotContext {
    protected SlotContext() {
    }

    public LivingEntity entity() {
        throw new UnsupportedOperationException("stand-in");
    }
}
