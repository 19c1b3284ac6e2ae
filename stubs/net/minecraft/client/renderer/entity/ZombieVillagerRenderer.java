// Stand-in for net.minecraft.client.renderer.entity.ZombieVillagerRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.ZombieVillagerModel;
import net.minecraft.world.entity.monster.ZombieVillager;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ZombieVillagerRenderer extends LivingEntityRenderer<ZombieVillager, ZombieVillagerModel<ZombieVillager>> {
    protected ZombieVillagerRenderer() {
    }
}
