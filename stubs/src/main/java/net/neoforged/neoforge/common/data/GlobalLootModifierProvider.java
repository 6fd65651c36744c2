// Stand-in for NeoForge's GlobalLootModifierProvider: writes each modifier through its codec, and the global list.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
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
            JsonObject list = new JsonObject();
            list.addProperty("replace", false);
            list.add("entries", new JsonArray());
            toSerialize.forEach((name, modifier) -> {
                list.getAsJsonArray("entries").add(modid + ":" + name);
                DataProvider.saveStable(cache, IGlobalLootModifier.DIRECT_CODEC.write(modifier), output.json("data", ResourceLocation.fromNamespaceAndPath(modid, name), "loot_modifiers"));
            });
            DataProvider.saveStable(cache, list, output.json("data", ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers"), "loot_modifiers"));
        });
    }

    /**
     * A name added twice keeps its first position but takes the later instance; this stub has no
     * overload taking load conditions, which NeoForge's provider offers.
     */
    public <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        toSerialize.put(modifier, instance);
    }

    public String getName() {
        return "Global Loot Modifiers : " + modid;
    }
}
