// Stand-in for net.minecraft.client.model.ZombieVillagerModel: only the members this mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;
import java.lang.annotation.*;

public class ZombieVillagerModel<T extends LivingEntity> extends HumanoidModel<T> {
    protected ZombieVillagerModel() {
    }

    public void m_7695_(PoseStack a0, VertexConsumer a1, int a2, int a3, float a4, float a5, float a6, float a7) {
        throw new UnsupportedOperationException("stand-in");
    }
}
