// Stand-in for net.minecraft.world.InteractionResult: only the members this mod calls.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum InteractionResult {
    PASS;

    public static InteractionResult m_19078_(boolean a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
