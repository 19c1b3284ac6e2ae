// Stand-in for net.minecraft.nbt.CompoundTag: only the members this mod calls.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class CompoundTag implements Tag {
    public CompoundTag() {
    }

    public void m_128405_(String a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public Tag m_128365_(String a0, Tag a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_128451_(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public boolean m_128425_(String a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public CompoundTag m_128469_(String a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_128359_(String a0, String a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
