// Stand-in for net.minecraft.world.Container: only the members this mod calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int a0);

    ItemStack m_7407_(int a0, int a1);

    ItemStack m_8016_(int a0);

    void m_6836_(int a0, ItemStack a1);

    void m_6596_();

    boolean m_6542_(Player a0);

    void m_6211_();

    default int m_6893_() {
        throw new UnsupportedOperationException("stand-in");
    }

    default boolean m_7013_(int a0, ItemStack a1) {
        throw new UnsupportedOperationException("stand-in");
    }

    default void m_5856_(Player a0) {
        throw new UnsupportedOperationException("stand-in");
    }

    default void m_5785_(Player a0) {
        throw new UnsupportedOperationException("stand-in");
    }
}
