// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener: only the members this mod calls.
package net.minecraft.network.protocol.game;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ClientGamePacketListener {

}
