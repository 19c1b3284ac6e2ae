// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty() {
    }
}
