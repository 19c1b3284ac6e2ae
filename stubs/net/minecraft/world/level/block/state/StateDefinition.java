// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: every state of a block,
// one for each combination of its properties' values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final ImmutableList<S> states;

    @SuppressWarnings("unchecked")
    private StateDefinition(Block owner, List<Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties combine in the order they were added; the game sorts them by name.
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        List<BlockState> built = new ArrayList<>();
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            built.add(new BlockState(owner, values));
        }
        built.forEach(state -> state.setSiblings(built));
        this.states = (ImmutableList<S>) ImmutableList.copyOf(built);
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Duplicates and single-value properties are taken here; the game's builder throws on
         * either.
         */
        public StateDefinition.Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> m_61101_() {
            return new StateDefinition<>((Block) owner, properties);
        }
    }
}
