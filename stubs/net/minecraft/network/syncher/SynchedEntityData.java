// Stand-in for net.minecraft.network.syncher.SynchedEntityData: only the members this mod calls.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class SynchedEntityData {
    protected SynchedEntityData() {
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> a0, EntityDataSerializer<T> a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T> void m_135372_(EntityDataAccessor<T> a0, T a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T> T m_135370_(EntityDataAccessor<T> a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public <T> void m_135381_(EntityDataAccessor<T> a0, T a1) {
        throw new UnsupportedOperationException("stand-in");
    }
}
