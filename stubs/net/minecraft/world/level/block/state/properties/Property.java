// Stand-in for net.minecraft.world.level.block.state.properties.Property: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public abstract class Property<T extends Comparable<T>> {
    protected Property() {
    }
}
