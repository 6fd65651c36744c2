// Stand-in for Minecraft's LootTableProvider: runs its sub-providers and writes each table to data/<ns>/loot_table/<path>.json; a table made twice or a required one missing fails the run.
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public record LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
                                CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(lookup -> {
            Set<ResourceKey<LootTable>> made = new HashSet<>();
            for (SubProviderEntry entry : subProviders) entry.provider().apply(lookup).generate((key, builder) -> {
                if (!made.add(key)) throw new IllegalStateException("Duplicate loot table " + key.location());
                DataProvider.saveStable(cache, builder.setParamSet(entry.paramSet()).setRandomSequence(key.location()).json,
                        output.getOutputFolder().resolve("data/" + key.location().getNamespace() + "/loot_table/" + key.location().getPath() + ".json"));
            });
            for (ResourceKey<LootTable> key : requiredTables) if (!made.contains(key)) throw new IllegalStateException("Missing built-in table: " + key.location());
        });
    }

    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
