/*
 * Helpers for the biome modifier registry. bootstrap forwards the builder's context to the ore
 * biome modifiers. Those can use registerKey to name entries in the mod's namespace, and
 * newBiomeModifier to register a modifier that adds one placed feature to every biome in a tag.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.util;

import com.eltemex.resonant_synthesis.ResonantSynthesis;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.biome.RROreBiomeModifiers;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.BiomeModifiers;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class RRBiomeModifiersUtils {
    public static void bootstrap(BootstrapContext<BiomeModifier> bootstrap) {
        RROreBiomeModifiers.bootstrap(bootstrap);
    }

    public static void newBiomeModifier(BootstrapContext<BiomeModifier> context, HolderGetter<PlacedFeature> lookupPlaced, HolderGetter<Biome> lookupBiome, ResourceKey<BiomeModifier> biomeKey, TagKey<Biome> biomeTag, ResourceKey<PlacedFeature> placedKey, GenerationStep.Decoration generation) {
        // Both getOrThrow calls fail the data run when the biome tag or the placed feature cannot
        // be found. The feature is wrapped in a one-element direct holder set and added at the
        // given generation step.
        context.register(biomeKey, new BiomeModifiers.AddFeaturesBiomeModifier(
                lookupBiome.getOrThrow(biomeTag),
               HolderSet.direct(lookupPlaced.getOrThrow(placedKey)),
                generation
        ));
    }

    public static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.create(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ResonantSynthesis.id(name));
    }
}
