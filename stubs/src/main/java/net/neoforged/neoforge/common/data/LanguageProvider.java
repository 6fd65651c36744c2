// Stand-in for NeoForge's LanguageProvider: one locale's translations; a key added twice fails the run.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final JsonObject data = new JsonObject();
    private final PackOutput output;
    private final ResourceLocation file;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        return data.size() == 0 ? CompletableFuture.completedFuture(null) : DataProvider.saveStable(cache, data, output.json("assets", file, "lang"));
    }

    /**
     * This stub names the provider by the full id, "modid:locale", where NeoForge's provider names
     * it by the locale alone.
     */
    public String getName() {
        return "Languages: " + file;
    }

    public void addBlock(Supplier<? extends Block> key, String name) {
        add(key.get().getDescriptionId(), name);
    }

    public void addItem(Supplier<? extends Item> key, String name) {
        add(key.get().getDescriptionId(), name);
    }

    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }
}
