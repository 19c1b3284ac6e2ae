// Stand-in for net.minecraft.world.food.FoodProperties: only the members this mod calls.
package net.minecraft.world.food;

import net.minecraft.world.effect.MobEffectInstance;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FoodProperties {
    protected FoodProperties() {
    }

    public static class Builder {
        public Builder() {
        }

        public FoodProperties.Builder m_38757_() {
            throw new UnsupportedOperationException("stand-in");
        }

        public FoodProperties.Builder m_38760_(int a0) {
            throw new UnsupportedOperationException("stand-in");
        }

        public FoodProperties.Builder m_38758_(float a0) {
            throw new UnsupportedOperationException("stand-in");
        }

        public FoodProperties.Builder effect(Supplier<MobEffectInstance> a0, float a1) {
            throw new UnsupportedOperationException("stand-in");
        }

        public FoodProperties m_38767_() {
            throw new UnsupportedOperationException("stand-in");
        }
    }
}
