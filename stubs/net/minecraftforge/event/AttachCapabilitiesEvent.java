// Stand-in for net.minecraftforge.event.AttachCapabilitiesEvent: only the members this mod calls.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class AttachCapabilitiesEvent<T> {
    protected AttachCapabilitiesEvent() {
    }

    public T getObject() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void addCapability(ResourceLocation a0, ICapabilityProvider a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
