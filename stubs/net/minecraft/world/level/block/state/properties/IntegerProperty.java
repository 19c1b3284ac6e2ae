// Stand-in for net.minecraft.world.level.block.state.properties.IntegerProperty: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class IntegerProperty extends Property<Integer> {
    protected IntegerProperty() {
    }
}
