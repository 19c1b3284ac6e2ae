// Stand-in for net.minecraft.client.renderer.entity.VillagerRenderer: only the members this mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.world.entity.npc.Villager;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class VillagerRenderer extends LivingEntityRenderer<Villager, VillagerModel<Villager>> {
    protected VillagerRenderer() {
    }
}
