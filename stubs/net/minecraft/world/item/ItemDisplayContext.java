// Stand-in for net.minecraft.world.item.ItemDisplayContext: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public enum ItemDisplayContext {
    FIRST_PERSON_LEFT_HAND, THIRD_PERSON_LEFT_HAND, HEAD;
}
