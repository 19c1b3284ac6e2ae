/*
 * Supplies GeckoLib with the geometry, texture and animation resource locations for the cave
 * dweller entity, all under the cave_dweller_delight namespace. Each method ignores its animatable
 * argument, so every cave dweller shares the same three files.
 */
package com.beltalio.cavedwellerdelight.client.model;

import com.beltalio.cavedwellerdelight.entity.CaveDwellerEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CaveDwellerModel extends GeoModel<CaveDwellerEntity> {

    @Override
    public ResourceLocation getModelResource(CaveDwellerEntity animatable) {
        return new ResourceLocation("cave_dweller_delight", "geo/cave_dweller.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CaveDwellerEntity animatable) {
        return new ResourceLocation("cave_dweller_delight", "textures/entity/cave_dweller.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CaveDwellerEntity animatable) {
        return new ResourceLocation("cave_dweller_delight", "animations/cave_dweller.animation.json");
    }
}
