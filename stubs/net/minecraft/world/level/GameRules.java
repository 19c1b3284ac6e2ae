// Stand-in for Minecraft's net.minecraft.world.level.GameRules: the boolean rules this mod reads.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /**
     * Only mobGriefing is defined, unlike vanilla's full rule set, and values sit in a map by key
     * rather than in value objects.
     */
    public static final GameRules.Key<GameRules.BooleanValue> f_46132_ = new Key<>("mobGriefing", true);

    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
        return values.getOrDefault(key, key.defaultValue);
    }

    /** Sets a rule, as /gamerule does. */
    public void set(GameRules.Key<GameRules.BooleanValue> key, boolean value) {
        values.put(key, value);
    }

    public static final class Key<T extends GameRules.Value<T>> {
        private final String id;
        private final boolean defaultValue;

        private Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public abstract static class Value<T extends GameRules.Value<T>> {
    }

    public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
    }
}
