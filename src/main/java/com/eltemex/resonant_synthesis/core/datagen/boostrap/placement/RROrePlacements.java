/*
 * Places the configured deepslate sculk ore in the world. bootstrap looks up the configured
 * feature by its key and registers it under a placed-feature key of the same name, using an ore
 * placement whose height follows a triangular range.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.placement;

import com.eltemex.resonant_synthesis.core.datagen.boostrap.configured_feature.RROreFeatures;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRPlacedFeatureUtils;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class RROrePlacements {

    public static final ResourceKey<PlacedFeature> overworld_deepslate_sculk_ore = RRPlacedFeatureUtils.registerKey("overworld_deepslate_sculk_ore");

    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // getOrThrow fails the data run if the configured feature key has no entry in the builder.
        RRPlacedFeatureUtils.register(context, overworld_deepslate_sculk_ore, configuredFeatures.getOrThrow(RROreFeatures.overworld_deepslate_sculk_ore),
                RRPlacedFeatureUtils.OrePlacement.commonOrePlacement(
                        1, HeightRangePlacement.triangle(
                                VerticalAnchor.aboveBottom(-10), VerticalAnchor.absolute(-10)
                        )
                )
        );
	}
}
