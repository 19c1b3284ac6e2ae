// Stand-in for net.minecraft.world.food.FoodData: only the members this mod calls.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class FoodData {
    protected FoodData() {
    }

    public void m_38707_(int a0, float a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
