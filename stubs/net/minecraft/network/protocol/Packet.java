// Stand-in for net.minecraft.network.protocol.Packet: only the members this mod calls.
package net.minecraft.network.protocol;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Packet<T> {

}
