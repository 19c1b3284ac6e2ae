// Stand-in for Forge's net.minecraftforge.client.loading.ClientModLoader: the client side of loading a mod.
package net.minecraftforge.client.loading;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Posts the client events on the mod bus in the order the game reaches them, then keeps what they
 * collect where the game does: the extra models baked in the model manager, the renderers in the
 * entity render dispatcher (both on {@link Minecraft#m_91087_()}).
 */
public final class ClientModLoader {
    private ClientModLoader() {
    }

    public static void begin(IEventBus modBus) {
        modBus.post(new RegisterClientReloadListenersEvent());
        modBus.post(new FMLClientSetupEvent());
        Set<ResourceLocation> models = new LinkedHashSet<>();
        modBus.post(new ModelEvent.RegisterAdditional(models));
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.m_91304_().bake(models);
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new EntityRenderersEvent.AddLayers(minecraft.m_91290_().reload()));
    }
}
