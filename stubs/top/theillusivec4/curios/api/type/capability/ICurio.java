// Stand-in for top.theillusivec4.curios.api.type.capability.ICurio: only the members this mod calls.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ICurio {
    ItemStack getStack();
}
