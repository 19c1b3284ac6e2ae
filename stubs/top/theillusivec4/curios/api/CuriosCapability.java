// Stand-in for the Curios API's top.theillusivec4.curios.api.CuriosCapability: the capability of a wearable curio item.
package top.theillusivec4.curios.api;

import net.minecraftforge.common.capabilities.Capability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public final class CuriosCapability {
    private CuriosCapability() {
    }

    public static final Capability<ICurio> ITEM = new Capability<>("curios:item");
}
