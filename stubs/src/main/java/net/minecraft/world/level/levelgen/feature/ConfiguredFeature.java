// Stand-in for Minecraft's ConfiguredFeature: a feature with its configuration, written as {"type", "config"}.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public JsonObject json() {
        JsonObject json = new JsonObject();
        json.addProperty("type", feature.id());
        json.add("config", config.json());
        return json;
    }
}
