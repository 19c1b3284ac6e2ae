// Stand-in for net.minecraft.world.inventory.MenuType: only the members this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class MenuType<T extends AbstractContainerMenu> {
    protected MenuType() {
    }

    public MenuType(MenuType.MenuSupplier<T> a0, FeatureFlagSet a1) {
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int a0, Inventory a1);
    }
}
