// Stand-in for NeoForge's BlockStateProvider: block states, cube models and item models, written under assets/<modid>/;
// a model's texture must exist, as the ExistingFileHelper finds it.
package net.neoforged.neoforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, String> files = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = exFileHelper;
    }

    protected abstract void registerStatesAndModels();

    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        // The futures saveStable returns are dropped, so this completes at once, unlike NeoForge's
        // provider, which waits on every write.
        files.forEach((path, json) -> DataProvider.saveStable(cache, JsonParser.parseString(json), output.getOutputFolder().resolve("assets/" + modid + "/" + path + ".json")));
        return CompletableFuture.completedFuture(null);
    }

    public String getName() {
        return "Block States: " + modid;
    }

    public ModelFile cubeAll(Block block) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        // The texture takes the provider's modid here, where NeoForge takes the block's own
        // registry namespace.
        ResourceLocation blockId = ResourceLocation.fromNamespaceAndPath(modid, "block/" + name); // the model's and its texture's
        if (!existingFileHelper.exists(blockId, PackType.CLIENT_RESOURCES, ".png", "textures")) throw new IllegalArgumentException("Texture " + blockId + " does not exist in any known resource pack");
        files.put("models/block/" + name, "{parent: 'minecraft:block/cube_all', textures: {all: '" + blockId + "'}}");
        return new ModelFile(blockId);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        String name = BuiltInRegistries.BLOCK.getKey(block).getPath();
        files.put("blockstates/" + name, "{variants: {'': {model: '" + model.getLocation() + "'}}}");
        files.put("models/item/" + name, "{parent: '" + model.getLocation() + "'}");
    }
}
