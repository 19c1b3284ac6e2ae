// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent: posted after the registries fill.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
