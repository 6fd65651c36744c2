/*
 * Datagen helpers for placed features. bootstrap forwards the context to RROrePlacements.
 * registerKey and register add a placed feature, made of a configured feature holder plus
 * placement modifiers, under a key in the mod namespace. OrePlacement builds the usual ore
 * modifier chain.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.util;

import com.eltemex.resonant_synthesis.ResonantSynthesis;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.placement.RROrePlacements;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class RRPlacedFeatureUtils {
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        RROrePlacements.bootstrap(context);
    }

    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(Registries.PLACED_FEATURE, ResonantSynthesis.id(name));
    }

    public static void register(BootstrapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy, so later changes to the caller's list do not
        // reach the feature; a null element throws.
        context.register(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }

    public static class OrePlacement {
        public static List<PlacementModifier> commonOrePlacement(int count, PlacementModifier heightRange) {
            // Order matters here. The count repeats the rest of the chain that many times per
            // chunk, each copy is spread within the chunk, then moved to a height from
            // heightRange, and the biome filter drops positions in biomes that lack this feature.
            // With count 8, up to eight veins are tried per chunk.
            return List.of(CountPlacement.of(count), InSquarePlacement.spread(), heightRange, BiomeFilter.biome());
        }
    }
}
