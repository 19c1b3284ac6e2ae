// Stand-in for Forge's net.minecraftforge.client.event.RegisterClientReloadListenersEvent: posted while the client sets up its resources.
package net.minecraftforge.client.event;

public class RegisterClientReloadListenersEvent {
}
