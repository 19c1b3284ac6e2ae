/*
 * Holds one immutable set of drop settings, tied to a namespace and an entity id: raw, cooked and
 * head items, an amount range and two chances. Values are set once in the constructor and only
 * read through getters. They are stored as given, with no range or null checks, so a caller can
 * pass minAmount above maxAmount or chances outside 0–1.
 */
package com.beltalio.cavedwellerdelight.compat;

import net.minecraft.world.item.Item;

public class MobDropDefinition {

    private final String namespace;
    private final String entityId;

    private final Item rawDrop;
    private final Item cookedDrop;
    private final Item headDrop;

    private final int minAmount;
    private final int maxAmount;

    private final float headChance;
    private final float dropChance;

    /**
     * In the parameters, dropChance comes before headChance, the reverse of the field order.
     * Callers must pass the two floats in this parameter order, or the chances swap silently.
     */
    public MobDropDefinition(
            String namespace,
            String entityId,
            Item rawDrop,
            Item cookedDrop,
            Item headDrop,
            int minAmount,
            int maxAmount,
            float dropChance,
            float headChance
    ) {
        this.namespace = namespace;
        this.entityId = entityId;

        this.rawDrop = rawDrop;
        this.cookedDrop = cookedDrop;
        this.headDrop = headDrop;

        this.minAmount = minAmount;
        this.maxAmount = maxAmount;

        this.dropChance = dropChance;
        this.headChance = headChance;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getEntityId() {
        return entityId;
    }

    public Item getRawDrop() {
        return rawDrop;
    }

    public Item getCookedDrop() {
        return cookedDrop;
    }

    public Item getHeadDrop() {
        return headDrop;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public float getHeadChance() {
        return headChance;
    }

    public float getDropChance() {
        return dropChance;
    }
}
