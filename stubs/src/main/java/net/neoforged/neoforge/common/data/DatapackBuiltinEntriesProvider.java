// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: writes a RegistrySetBuilder's entries of the given namespaces.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        for (MappedRegistry<?> registry : datapackEntriesBuilder.build().values()) {
            ResourceLocation key = registry.key().location();
            for (ResourceLocation id : registry.keySet()) {
                Object value = registry.get(id);
                // Values other than configured features, placed features and biome modifiers fail
                // the cast in this stub, while NeoForge encodes each datapack registry's values
                // with that registry's own codec.
                if (modIds.contains(id.getNamespace())) DataProvider.saveStable(cache, value instanceof ConfiguredFeature<?, ?> f ? f.json() : value instanceof PlacedFeature p ? p.json()
                        : ((BiomeModifier) value).json(), output.json("data", id, key.getNamespace().equals("minecraft") ? key.getPath() : key.getNamespace() + "/" + key.getPath()));
            }
        }
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Registries";
    }
}
