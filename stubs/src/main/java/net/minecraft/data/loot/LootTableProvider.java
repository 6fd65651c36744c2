// Stand-in for Minecraft's LootTableProvider: writes each sub-provider's tables; one made twice fails the run.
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
    /**
     * requiredTables is never checked and tables are not validated, unlike Minecraft's version,
     * which fails the run on a missing required table or validation problems.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceKey<LootTable>> made = new HashSet<>();
        return registries.thenAccept(lookup -> subProviders.forEach(entry -> entry.provider().apply(lookup).generate((key, table) -> {
            if (!made.add(key)) throw new IllegalStateException("Duplicate loot table " + key.location());
            DataProvider.saveStable(cache, table.setParamSet(entry.paramSet()).setRandomSequence(key.location()).json, output.json("data", key.location(), "loot_table"));
        })));
    }

    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider, LootContextParamSet paramSet) {
    }
}
