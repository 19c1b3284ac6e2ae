// Stand-in for Forge's net.minecraftforge.event.server.ServerStoppedEvent: posted once the server has stopped.
package net.minecraftforge.event.server;

public class ServerStoppedEvent {
}
