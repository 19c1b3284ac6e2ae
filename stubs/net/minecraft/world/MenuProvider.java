// Stand-in for net.minecraft.world.MenuProvider: only the members this mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public interface MenuProvider {
    Component m_5446_();

    AbstractContainerMenu m_7208_(int a0, Inventory a1, Player a2);
}
