// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityDispatcher: the providers attached to one object.
package net.minecraftforge.common.capabilities;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class CapabilityDispatcher implements ICapabilityProvider {
    private final List<ICapabilityProvider> providers;

    private CapabilityDispatcher(List<ICapabilityProvider> providers) {
        this.providers = providers;
    }

    /** Posts {@link AttachCapabilitiesEvent} for the object on the Forge bus and keeps what handlers attached. */
    public static <T> CapabilityDispatcher gather(T object) {
        AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(object);
        MinecraftForge.EVENT_BUS.post(event);
        return new CapabilityDispatcher(List.copyOf(event.getCapabilities().values()));
    }

    /** The first provider's answer that is present. */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
        for (ICapabilityProvider provider : providers) {
            LazyOptional<T> answer = provider.getCapability(capability, side);
            if (answer.isPresent()) {
                return answer;
            }
        }
        return LazyOptional.empty();
    }
}
