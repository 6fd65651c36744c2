// Stand-in for NeoForge's GlobalLootModifierProvider: writes each modifier through its codec to data/<modid>/loot_modifiers/<name>.json and lists them in data/neoforge/loot_modifiers/global_loot_modifiers.json.
package net.neoforged.neoforge.common.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesLookup;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();
    protected HolderLookup.Provider registries;

    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.registriesLookup = registries;
        this.modid = modid;
    }

    protected abstract void start();

    public CompletableFuture<?> run(CachedOutput cache) {
        return registriesLookup.thenAccept(lookup -> {
            registries = lookup;
            start();
            Path data = output.getOutputFolder().resolve("data");
            JsonObject list = new JsonObject();
            list.addProperty("replace", false);
            list.add("entries", new JsonArray());
            toSerialize.forEach((name, modifier) -> {
                list.getAsJsonArray("entries").add(modid + ":" + name);
                DataProvider.saveStable(cache, IGlobalLootModifier.DIRECT_CODEC.write(modifier), data.resolve(modid + "/loot_modifiers/" + name + ".json"));
            });
            DataProvider.saveStable(cache, list, data.resolve("neoforge/loot_modifiers/global_loot_modifiers.json"));
        });
    }

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        toSerialize.put(modifier, instance);
    }

    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
