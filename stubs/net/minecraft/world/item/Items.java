// Stand-in for net.minecraft.world.item.Items: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Items {
    protected Items() {
    }

    public static final Item f_42678_ = null;

    public static final Item f_151087_ = null;

    public static final Item f_42398_ = null;

    public static final Item f_151025_ = null;

    public static final Item f_151079_ = null;

    public static final Item f_42616_ = null;

    public static final Item f_42413_ = null;

    public static final Item f_42487_ = null;

    public static final Item f_42395_ = null;
}
