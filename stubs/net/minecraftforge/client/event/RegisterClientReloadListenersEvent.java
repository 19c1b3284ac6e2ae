// Stand-in for net.minecraftforge.client.event.RegisterClientReloadListenersEvent: only the members this mod calls.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class RegisterClientReloadListenersEvent {
    protected RegisterClientReloadListenersEvent() {
    }
}
