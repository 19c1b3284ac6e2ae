// Stand-in for net.minecraft.world.damagesource.DamageSource: only the members this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class DamageSource {
    protected DamageSource() {
    }

    public Entity m_7639_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public Entity m_7640_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
