// Stand-in for the Curios API's top.theillusivec4.curios.api.type.capability.ICurio: a stack worn as a curio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;

public interface ICurio {
    ItemStack getStack();
}
