/*
 * Registers the mod's datapack registry entries during data generation. One builder chains the
 * bootstrap callbacks for configured features, placed features and NeoForge biome modifiers. The
 * provider passes that builder to the datapack-entries generator, limited to the
 * resonant_synthesis namespace.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap;

import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRBiomeModifiersUtils;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRConfiguredFeatureUtils;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRPlacedFeatureUtils;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class RSDBEProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Placed features refer to configured features, and biome modifiers refer to placed features,
     * so all three registries go in this one builder so that those lookups resolve.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.CONFIGURED_FEATURE, RRConfiguredFeatureUtils::bootstrap)
            .add(Registries.PLACED_FEATURE, RRPlacedFeatureUtils::bootstrap)
            .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, RRBiomeModifiersUtils::bootstrap);

    public RSDBEProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The set limits output to entries in the resonant_synthesis namespace.
        super(output, registries, BUILDER, Set.of("resonant_synthesis"));
    }
}
