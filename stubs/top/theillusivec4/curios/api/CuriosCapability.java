// Stand-in for top.theillusivec4.curios.api.CuriosCapability: only the members this mod calls.
package top.theillusivec4.curios.api;

import net.minecraftforge.common.capabilities.Capability;
import top.theillusivec4.curios.api.type.capability.ICurio;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public final class CuriosCapability {
    protected CuriosCapability() {
    }

    public static final Capability<ICurio> ITEM = null;
}
