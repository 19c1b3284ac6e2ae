// Stand-in for net.minecraft.world.inventory.SimpleContainerData: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class SimpleContainerData implements ContainerData {
    protected SimpleContainerData() {
    }

    public int m_6413_(int a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    public void m_8050_(int a0, int a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    public int m_6499_() {
        throw new UnsupportedOperationException("stand-in");
    }

    public SimpleContainerData(int a0) {
    }
}
