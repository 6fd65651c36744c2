// Stand-in for NeoForge's BiomeModifiers: the built-in biome modifier that adds placed features to biomes.
package net.neoforged.neoforge.common.world;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifiers {
    /**
     * This stub only writes the JSON; NeoForge's record also adds the features to matching biomes
     * while they load.
     */
    public record AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
        public JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "neoforge:add_features");
            json.add("biomes", biomes.json());
            json.add("features", features.json());
            json.addProperty("step", step.name().toLowerCase(Locale.ROOT));
            return json;
        }
    }
}
