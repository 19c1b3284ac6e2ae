// Stand-in for top.theillusivec4.curios.api.client.CuriosRendererRegistry: only the members this mod calls.
package top.theillusivec4.curios.api.client;

import net.minecraft.world.item.Item;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class CuriosRendererRegistry {
    protected CuriosRendererRegistry() {
    }

    public static void register(Item a0, Supplier<ICurioRenderer> a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
