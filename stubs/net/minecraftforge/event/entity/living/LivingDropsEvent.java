// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingDropsEvent: only the members this mod calls.
package net.minecraftforge.event.entity.living;

import java.util.Collection;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Posted when a living entity dies, before its drops are added to the level; handlers add to
 * {@link #getDrops()}. The source and recently-hit flag are taken as Forge's constructor takes
 * them, though nothing here reads them.
 */
public class LivingDropsEvent {
    private final LivingEntity entity;
    private final Collection<ItemEntity> drops;
    private final int lootingLevel;

    public LivingDropsEvent(LivingEntity entity, DamageSource source, Collection<ItemEntity> drops,
            int lootingLevel, boolean recentlyHit) {
        this.entity = entity;
        this.drops = drops;
        this.lootingLevel = lootingLevel;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public int getLootingLevel() {
        return lootingLevel;
    }

    public Collection<ItemEntity> getDrops() {
        return drops;
    }
}
