// Stand-in for net.minecraft.world.level.block.state.StateDefinition: only the members this mod calls.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import com.google.common.collect.ImmutableList;
import java.lang.annotation.*;

public class StateDefinition<O, S> {
    protected StateDefinition() {
    }

    public ImmutableList<S> m_61056_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
