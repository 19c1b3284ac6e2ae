// Stand-in for net.minecraft.world.inventory.ContainerData: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface ContainerData {
    int m_6413_(int a0);

    void m_8050_(int a0, int a1);

    int m_6499_();
}
