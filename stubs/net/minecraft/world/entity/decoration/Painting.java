// Stand-in for net.minecraft.world.entity.decoration.Painting: only the members this mod calls.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class Painting extends Entity {
    protected Painting() {
    }

    public Holder<PaintingVariant> m_28554_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_7076_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_7068_() {
        throw new UnsupportedOperationException("stand-in");
    }
}
