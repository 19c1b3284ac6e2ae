// Stand-in for net.minecraft.client.gui.screens.inventory.MenuAccess: only the members this mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface MenuAccess<T extends AbstractContainerMenu> {

}
