// Stand-in for net.minecraft.world.level.GameRules: only the members this mod calls.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class GameRules {
    protected GameRules() {
    }

    public static final GameRules.Key<GameRules.BooleanValue> f_46132_ = null;

    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static final class Key<T extends GameRules.Value<T>> {
        protected Key() {
        }
    }

    public static abstract class Value<T extends GameRules.Value<T>> {
        protected Value() {
        }
    }

    public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
        protected BooleanValue() {
        }
    }
}
