// Stand-in for Minecraft's EntityModelSet: on reload collects the layer definitions registered
// through NeoForge's RegisterLayerDefinitions; bakes a layer's parts, failing for an unknown layer.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.bakeRoot();
    }

    public void onResourceManagerReload() {
        Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new HashMap<>();
        FMLLoader.postModBus(new EntityRenderersEvent.RegisterLayerDefinitions(definitions));
        roots.clear();
        definitions.forEach((layer, definition) -> roots.put(layer, definition.get()));
    }
}
