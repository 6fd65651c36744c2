// Stand-in for Minecraft's PlacedFeature: a configured feature (by id) and where it is placed.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    public JsonObject json() {
        JsonObject json = new JsonObject();
        // A holder without a key throws here; Minecraft's codec writes such a feature inline
        // instead.
        json.addProperty("feature", feature.unwrapKey().orElseThrow().location().toString());
        JsonArray steps = new JsonArray();
        placement.forEach(p -> steps.add(p.json));
        json.add("placement", steps);
        return json;
    }
}
