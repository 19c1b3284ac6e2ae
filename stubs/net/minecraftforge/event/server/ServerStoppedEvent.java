// Stand-in for net.minecraftforge.event.server.ServerStoppedEvent: only the members this mod calls.
package net.minecraftforge.event.server;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ServerStoppedEvent {
    protected ServerStoppedEvent() {
    }
}
