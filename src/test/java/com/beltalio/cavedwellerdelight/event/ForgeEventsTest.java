/*
 * Checks the mod's drop handlers on the Forge event bus. One way kills a dweller in the level and
 * collects the item entities left there; the other posts a drops event directly and reads what the
 * handlers put in its list. The random drop rules are checked over 5000 events per case, with
 * bounds wide enough for ordinary variation. One level, made once in start, serves every test.
 */
package com.beltalio.cavedwellerdelight.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;
import com.beltalio.cavedwellerdelight.registry.ModEntities;
import com.beltalio.cavedwellerdelight.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ForgeEventsTest {
    /**
     * This field is static and is created in start only after the launcher has loaded, because all
     * three tests share it.
     */
    private static ServerLevel level;

    /** A plain mob for vanilla types the stand-ins do not make. */
    static class TestMob extends PathfinderMob {
        TestMob(EntityType<TestMob> type, Level level) {
            super(type, level);
        }
    }

    @BeforeAll
    static void start() {
        StandInLauncher.load(Dist.CLIENT);
        level = new MinecraftServer(1L).m_129783_();
    }

    /** Posts the event as a death would and returns the stacks handlers added. */
    private static List<ItemStack> drops(LivingEntity entity, int looting) {
        // The list starts empty, so every stack returned came from a handler. The damage source is
        // null, and the last argument marks the entity as recently hit.
        List<ItemEntity> drops = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, null, drops, looting, true));
        return drops.stream().map(ItemEntity::m_32055_).toList();
    }

    private static ItemStack weaponWithLooting(int lvl) {
        // Builds an Enchantments list with one looting entry at level lvl, puts it under "tag" in
        // the compound written from a mace stack, and builds the stack back from it. For example,
        // lvl 2 gives {Enchantments:[{id:"minecraft:looting",lvl:2}]}.
        CompoundTag looting = new CompoundTag();
        looting.m_128359_("id", "minecraft:looting");
        looting.m_128405_("lvl", lvl);
        ListTag enchantments = new ListTag();
        enchantments.add(looting);
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Enchantments", enchantments);
        CompoundTag saved = new ItemStack(ModItems.CAVE_DWELLER_HUNTING_MACE.get()).m_41739_(new CompoundTag());
        saved.m_128365_("tag", tag);
        return ItemStack.m_41712_(saved);
    }

    @Test
    void dwellerKilledOnFireWithLootingDropsCookedLegsAtItsPosition() {
        // This dweller is added to the shared level, so its death leaves item entities there for
        // the loop below to collect.
        CaveDwellerEntity dweller = ModEntities.CAVE_DWELLER.get().m_20615_(level);
        dweller.m_6034_(3.5, 20.0, -7.5);
        level.m_7967_(dweller);
        dweller.m_20254_(5);
        ServerPlayer player = new ServerPlayer(level);
        player.m_8061_(EquipmentSlot.MAINHAND, weaponWithLooting(2));

        // 1000 damage kills the dweller in one hit, so its drops are rolled with the looting 2
        // mace in the attacker's hand.
        dweller.m_6469_(new DamageSource(player, player), 1000.0F);

        List<ItemEntity> drops = new ArrayList<>();
        level.m_8583_().forEach(e -> {
            if (e instanceof ItemEntity item) {
                drops.add(item);
            }
        });
        assertTrue(drops.size() == 1 || drops.size() == 2, drops.toString());
        ItemStack legs = drops.get(0).m_32055_();
        assertEquals(ModItems.CAVE_DWELLER_LEG_COOK.get(), legs.m_41720_());
        // With looting 2, legs range from 1 to 3 + 2 = 5, the same rule the next test checks for
        // raw legs.
        assertTrue(legs.m_41613_() >= 1 && legs.m_41613_() <= 5, legs.toString());
        for (ItemEntity drop : drops) {
            // A squared distance of 0 means each drop appeared exactly at the dweller's position.
            assertEquals(0.0, dweller.m_20238_(drop.m_20182_()));
            assertTrue(drop.m_32063_());
        }
    }

    /** 5000 deaths at looting 0 and at looting 3: legs from 1 to 3 plus up to the looting, head at 5% and 11%. */
    @Test
    void dwellerLegsAndHeadFollowTheLootingLevel() {
        // This dweller is never added to the level; it only serves as the entity in each posted
        // event.
        CaveDwellerEntity dweller = ModEntities.CAVE_DWELLER.get().m_20615_(level);
        int[][] headBounds = {{180, 320}, {450, 650}};
        int[] lootings = {0, 3};
        for (int run = 0; run < 2; run++) {
            TreeMap<Integer, Integer> legCounts = new TreeMap<>();
            int heads = 0;
            for (int i = 0; i < 5000; i++) {
                for (ItemStack stack : drops(dweller, lootings[run])) {
                    if (stack.m_41720_() == ModItems.CAVE_DWELLER_HEAD.get()) {
                        heads++;
                    } else {
                        // Any stack that is not a head must be raw legs, so a dweller that is not
                        // burning never drops cooked legs here.
                        assertEquals(ModItems.CAVE_DWELLER_LEG.get(), stack.m_41720_());
                        legCounts.merge(stack.m_41613_(), 1, Integer::sum);
                    }
                }
            }
            // The number of distinct counts must equal 3 + looting, the smallest must be 1 and the
            // largest 3 + looting. Together these force every count from 1 to 3 + looting to
            // appear, which at looting 3 means 1 to 6.
            assertEquals(3 + lootings[run], legCounts.size(), legCounts.toString());
            assertEquals(1, legCounts.firstKey());
            assertEquals(3 + lootings[run], legCounts.lastKey());
            // The expected head counts are 5% of 5000 = 250 at looting 0 and 11% of 5000 = 550 at
            // looting 3, each inside its bounds.
            assertTrue(heads >= headBounds[run][0] && heads <= headBounds[run][1], "heads " + heads);
        }
    }

    @Test
    void caveSpiderDropsAClawAtTenPercentEvenOnFireAndUnlistedMobsNothing() {
        ResourceLocation id = new ResourceLocation("cave_spider");
        // The type is registered only when absent, so an entry already in the registry is kept.
        // TestMob gives the type a living entity to create.
        if (!ForgeRegistries.ENTITY_TYPES.containsKey(id)) {
            ForgeRegistries.ENTITY_TYPES.register(id, EntityType.Builder.<TestMob>m_20704_(TestMob::new,
                    MobCategory.MONSTER).m_20699_(0.7F, 0.5F).m_20712_("cave_spider"));
        }
        LivingEntity spider = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(id).m_20615_(level);
        // The spider is burning like the dweller in the first test, yet every drop must still be a
        // single claw.
        spider.m_20254_(5);
        int claws = 0;
        for (int i = 0; i < 5000; i++) {
            for (ItemStack stack : drops(spider, 0)) {
                assertEquals(ModItems.CAVE_DWELLER_CLAW.get(), stack.m_41720_());
                assertEquals(1, stack.m_41613_());
                claws++;
            }
        }
        // Ten percent of 5000 is 500, which lies inside the bounds of 400 to 600.
        assertTrue(claws >= 400 && claws <= 600, "claws " + claws);

        assertEquals(List.of(), drops(EntityType.f_20530_.m_20615_(level), 3));
    }
}
