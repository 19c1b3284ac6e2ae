// Stand-in for net.minecraft.world.entity.player.Abilities: only the members this mod calls.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Abilities {
    protected Abilities() {
    }

    public boolean f_35937_;
}
