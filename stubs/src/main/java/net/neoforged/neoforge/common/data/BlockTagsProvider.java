// Stand-in for NeoForge's BlockTagsProvider: block tags, optional ids written as {"id", "required": false}.
package net.neoforged.neoforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonObject> builders = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) {
        JsonObject json = builders.computeIfAbsent(tag, t -> new JsonObject());
        if (!json.has("values")) json.add("values", new JsonArray());
        return new TagAppender(json.getAsJsonArray("values"));
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(lookup -> {
            addTags(lookup);
            builders.forEach((tag, json) -> DataProvider.saveStable(cache, json, output.json("data", tag.location(), "tags/block")));
        });
    }

    /**
     * A fixed name, unlike NeoForge's tag providers, which name the registry and the modid; this
     * stub ignores the modid.
     */
    public String getName() {
        return "Block Tags";
    }

    public record TagAppender(JsonArray values) {
        public TagAppender add(Block block) {
            values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }

        public TagAppender addOptional(ResourceLocation id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id.toString());
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }
    }
}
