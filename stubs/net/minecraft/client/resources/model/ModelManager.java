// Stand-in for Minecraft's net.minecraft.client.resources.model.ModelManager: the baked models by id.
package net.minecraft.client.resources.model;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public class ModelManager {
    /** A baked model knows only the id it was baked from; there is no geometry here. */
    public record Baked(ResourceLocation location) implements BakedModel {
    }

    private final Map<ResourceLocation, BakedModel> models = new ConcurrentHashMap<>();
    private final BakedModel missingModel = new Baked(new ModelResourceLocation("minecraft", "builtin/missing", "missing"));

    /** Bakes the given models, as the game does for those registered beside its own. */
    public void bake(Collection<ResourceLocation> locations) {
        locations.forEach(location -> models.putIfAbsent(location, new Baked(location)));
    }

    /** getModel: the missing model for one never baked. */
    public BakedModel m_119422_(ModelResourceLocation location) {
        return models.getOrDefault(location, missingModel);
    }
}
