// Stand-in for net.minecraftforge.eventbus.api.SubscribeEvent: only the members this mod calls.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {

}
