/*
 * Lets the cave dweller head stack act as a Curios item. When any ItemStack gets capabilities,
 * only stacks of ModItems.CAVE_DWELLER_HEAD receive a provider, whose curio reports that same
 * stack. The provider answers only the Curios item capability and returns empty for any other.
 * Nothing happens until an instance is registered on the Forge event bus.
 */
package com.beltalio.cavedwellerdelight.compat;

import com.beltalio.cavedwellerdelight.registry.ModItems;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class CuriosCapabilityHandler {
    @SubscribeEvent
    public void attachCapabilities(AttachCapabilitiesEvent<ItemStack> event) {
        if (event.getObject().m_41720_() != ModItems.CAVE_DWELLER_HEAD.get()) return;

        ResourceLocation id = new ResourceLocation("cave_dweller_delight", "curio_head");
        event.addCapability(id, new ICapabilityProvider() {
            // LazyOptional.of defers building the ICurio until it is first requested. The curio
            // captures the event, so getStack returns the stack it was attached to.
            private final LazyOptional<ICurio> curio = LazyOptional.of(() -> new ICurio() {
                @Override
                public ItemStack getStack() { return event.getObject(); }
            });

            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                // Return the LazyOptional<T>
                return CuriosCapability.ITEM.orEmpty(cap, curio);
            }
        });
    }
}
