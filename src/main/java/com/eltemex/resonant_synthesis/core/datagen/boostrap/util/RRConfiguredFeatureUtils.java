/*
 * Datagen helpers for configured features. bootstrap forwards the context to RROreFeatures.
 * registerKey builds keys in the mod namespace, and register wraps a feature and its configuration
 * into a configured feature stored under such a key.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.util;

import com.eltemex.resonant_synthesis.ResonantSynthesis;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.configured_feature.RROreFeatures;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class RRConfiguredFeatureUtils {
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        RROreFeatures.bootstrap(context);
    }

    /**
     * Example: the name "x" gives the key resonant_synthesis:x in the configured feature registry.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, ResonantSynthesis.id(name));
    }

    /**
     * The generic bounds tie the configuration type to the feature's own type, so a feature paired
     * with the wrong configuration does not compile.
     */
    public static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstrapContext<ConfiguredFeature<?, ?>> context,
                                                                                          ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.register(key, new ConfiguredFeature<>(feature, configuration));
    }
}
