/*
 * Renders entities and the head item through the renderers registered at client start, then
 * inspects what was drawn: which render-type buffers were requested, vertex light and position,
 * item model draws, and the animation the dweller's movement controller chose. Glow appears only
 * for the_feast paintings and for cave diver villagers and zombie villagers, and only while they
 * are visible.
 */
package com.beltalio.cavedwellerdelight.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModItems;
import com.beltalio.cavedwellerdelight.registry.ModPaintings;
import com.beltalio.cavedwellerdelight.registry.ModVillagers;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerDataHolder;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.RawAnimation;

class ClientRenderersTest {
    /**
     * The light value that glow draws are expected to carry.
     */
    private static final int FULL_BRIGHT = 15728880;
    private static ServerLevel level;

    @BeforeAll
    static void start() {
        StandInLauncher.load(Dist.CLIENT);
        // One level shared by every test in the class, built after loading.
        level = new MinecraftServer(1L).m_129783_();
    }

    /** Renders the entity through the renderer the client start gave its type; returns the buffers asked for. */
    private static Map<RenderType, BufferBuilder> render(Entity entity) {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        PoseStack poseStack = new PoseStack();
        Minecraft.m_91087_().m_91290_().m_114382_(entity).m_7392_(entity, 0.0F, 0.0F, poseStack, buffers, 0);
        assertTrue(poseStack.m_85851_());
        // Only buffers a renderer requested appear, so an empty map means nothing was drawn.
        return buffers.buffers();
    }

    private static RenderType emissive(String path) {
        // The mod's emissive render type for a texture path in its own namespace; equality with it
        // identifies a glow draw.
        return RenderType.m_234338_(new ResourceLocation("cave_dweller_delight", path));
    }

    @Test
    void paintingGlowsOnlyForAVisibleTheFeast() {
        Painting painting = EntityType.f_20506_.m_20615_(level);
        // A painting with its default variant requests no buffers.
        assertEquals(Map.of(), render(painting));

        painting.m_28464_(Holder.m_205709_(ModPaintings.THE_FEAST.get()));
        Map<RenderType, BufferBuilder> buffers = render(painting);
        assertEquals(Set.of(emissive("textures/painting/the_feast_glow.png")), buffers.keySet());
        // The single glow buffer holds one quad.
        List<BufferBuilder.Vertex> quad = buffers.values().iterator().next().vertices();
        assertEquals(4, quad.size());
        assertTrue(quad.stream().allMatch(v -> v.light() == FULL_BRIGHT));
        // 32 by 16 art pixels span 2 by 1 blocks.
        assertEquals(Set.of(-1.0F, 1.0F), quad.stream().map(v -> v.position().x).collect(Collectors.toSet()));
        // Together with x, this places the quad centred on the entity, from -1 to 1 across and
        // -0.5 to 0.5 up.
        assertEquals(Set.of(-0.5F, 0.5F), quad.stream().map(v -> v.position().y).collect(Collectors.toSet()));

        painting.m_6842_(true);
        // After m_6842_(true) nothing is drawn, which is the case the test name calls not visible.
        assertEquals(Map.of(), render(painting));
    }

    @Test
    void villagerAndZombieVillagerGlowOnlyAsVisibleCaveDivers() {
        var villager = EntityType.f_20492_.m_20615_(level);
        var zombie = EntityType.f_20530_.m_20615_(level);
        // A villager without the cave diver profession draws no glow.
        assertEquals(Map.of(), render(villager));

        for (VillagerDataHolder diver : List.of(villager, zombie)) {
            // Both entities hold villager data, so one loop gives each the cave diver profession.
            diver.m_34375_(new VillagerData(ModVillagers.CAVE_DIVER.get()));
        }
        assertEquals(Set.of(emissive("textures/entity/villager/profession/cave_diver_glow.png")), render(villager).keySet());
        // Each kind of villager uses its own glow texture path.
        assertEquals(Set.of(emissive("textures/entity/zombie_villager/profession/cave_diver_glow.png")), render(zombie).keySet());

        villager.m_6842_(true);
        assertEquals(Map.of(), render(villager));
    }

    @Test
    void headItemDrawsBaseThenGlowAtFullBrightness() {
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        var models = Minecraft.m_91087_().m_91304_();
        var renderer = IClientItemExtensions.of(ModItems.CAVE_DWELLER_HEAD.get()).getCustomRenderer();
        for (ItemDisplayContext context : ItemDisplayContext.values()) {
            // The item renderer keeps a list of draws; clearing it for each context leaves only
            // this render's draws.
            items.drawn().clear();
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            PoseStack poseStack = new PoseStack();
            // Light 42 and overlay 0 go in; the base draw must keep 42, while the glow draw must
            // use FULL_BRIGHT.
            renderer.m_108829_(new ItemStack(ModItems.CAVE_DWELLER_HEAD.get()), context, poseStack, buffers, 42, 0);

            assertTrue(poseStack.m_85851_());
            // The third Draw field is true for every context except HEAD.
            boolean leftHand = context != ItemDisplayContext.HEAD;
            // Base then glow, each in its own render type, for every display context.
            assertEquals(List.of(new ItemRenderer.Draw(models.m_119422_(CaveDwellerHeadItemRenderer.BASE_MODEL), context, leftHand,
                            buffers.m_6299_(RenderType.m_110463_()), 42),
                    new ItemRenderer.Draw(models.m_119422_(CaveDwellerHeadItemRenderer.GLOW_MODEL), context, leftHand,
                            buffers.m_6299_(RenderType.m_234338_(TextureAtlas.f_118259_)), FULL_BRIGHT)), items.drawn());
        }
    }

    private static String animation(CaveDwellerEntity dweller) {
        // Rendering runs first, so the movement controller has chosen an animation for the current
        // state.
        render(dweller);
        RawAnimation playing = dweller.getAnimatableInstanceCache().getManagerForId(dweller.m_19879_())
                .getAnimationControllers().get("movement").getCurrentRawAnimation();
        // Joins stage names after removing the animation.cave_dweller. prefix, so a two-stage
        // animation reads as stare_enter,stare.
        return playing.getAnimationStages().stream().map(RawAnimation.Stage::animationName)
                .map(name -> name.substring("animation.cave_dweller.".length())).collect(Collectors.joining(","));
    }

    @Test
    void dwellerAnimationFollowsItsState() {
        CaveDwellerEntity dweller = ModEntities.CAVE_DWELLER.get().m_20615_(level);
        assertEquals("idle", animation(dweller));
        // Any motion set with m_20334_ on an otherwise idle dweller switches it to walk; chase
        // states 2 and 4 then override that as chase and stagger.
        dweller.m_20334_(0.1D, 0.0D, 0.0D);
        assertEquals("walk", animation(dweller));
        dweller.setChaseState(2);
        assertEquals("chase", animation(dweller));
        dweller.setChaseState(4);
        assertEquals("stagger", animation(dweller));

        dweller.setChaseState(0);
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(20.0D, 0.0D, 0.0D);
        // With chase state 0 and a player watching from 20 along x, the controller plays
        // stare_enter followed by stare.
        dweller.beginBeingWatched(player);
        assertEquals("stare_enter,stare", animation(dweller));

        dweller.m_21153_(0.0F);
        // With m_21153_(0) and f_20919_ at 7, death_chase plays, and rendering leaves f_20919_ at
        // 7.
        dweller.f_20919_ = 7;
        assertEquals("death_chase", animation(dweller));
        assertEquals(7, dweller.f_20919_);
    }
}
