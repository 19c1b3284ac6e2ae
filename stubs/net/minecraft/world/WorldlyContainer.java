// Stand-in for net.minecraft.world.WorldlyContainer: only the members this mod calls.
package net.minecraft.world;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface WorldlyContainer extends Container {
    int[] m_7071_(Direction a0);

    boolean m_7155_(int a0, ItemStack a1, Direction a2);

    boolean m_7157_(int a0, ItemStack a1, Direction a2);
}
