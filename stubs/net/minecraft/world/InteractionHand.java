// Stand-in for net.minecraft.world.InteractionHand: only the members this mod calls.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum InteractionHand {
    ;
}
