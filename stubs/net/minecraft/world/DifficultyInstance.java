// Stand-in for net.minecraft.world.DifficultyInstance: only the members this mod calls.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class DifficultyInstance {
    protected DifficultyInstance() {
    }
}
