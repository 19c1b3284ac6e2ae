// Stand-in for net.minecraftforge.common.capabilities.ICapabilityProvider: only the members this mod calls.
package net.minecraftforge.common.capabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.util.LazyOptional;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ICapabilityProvider {
    <T> LazyOptional<T> getCapability(Capability<T> a0, Direction a1);
}
