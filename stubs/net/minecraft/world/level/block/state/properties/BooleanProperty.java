// Stand-in for net.minecraft.world.level.block.state.properties.BooleanProperty: only the members this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty() {
    }
}
