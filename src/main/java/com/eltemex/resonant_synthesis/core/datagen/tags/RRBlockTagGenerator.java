/*
 * Fills the mod's block tags for mining tool, mining tier, beacon base and ore membership, mostly
 * from the registered ore and storage blocks. addTags runs once per data generation, and each
 * tag() call adds entries to that tag's builder. Ids in the mod namespace that no registered block
 * here backs go in as optional entries through rs, so the pickaxe tag still loads when those
 * blocks are absent.
 */
package com.eltemex.resonant_synthesis.core.datagen.tags;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class RRBlockTagGenerator extends BlockTagsProvider {
    public RRBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "resonant_synthesis", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Covers all four ores, both storage blocks and the optional machine ids. An optional
        // entry is skipped when its block does not exist at load time, instead of making the whole
        // tag fail.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(RSBlocks.deepslate_sculk_ore.get())
                .add(RSBlocks.sculk_stone_sculk_ore.get())
                .add(RSBlocks.gloomslate_sculk_ore.get())
                .add(RSBlocks.sculk_stone_otherside_ore.get())
                .add(RSBlocks.otherside_block.get())
                .add(RSBlocks.block_of_the_deeper.get())
                .addOptional(rs("deeper_casing"))
                .addOptional(rs("deeper_shaft"))
                .addOptional(rs("deeper_encased_shaft"))
                .addOptional(rs("deeper_cogwheel"))
                .addOptional(rs("deeper_large_cogwheel"))
                .addOptional(rs("deeper_press"))
                .addOptional(rs("otherside_tank"))
        ;

        // The otherside ore is left out of the diamond tier and gets the netherite tier below
        // instead.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(RSBlocks.deepslate_sculk_ore.get())
                .add(RSBlocks.sculk_stone_sculk_ore.get())
                .add(RSBlocks.gloomslate_sculk_ore.get())
                .add(RSBlocks.otherside_block.get())
                .add(RSBlocks.block_of_the_deeper.get())
        ;
        tag(Tags.Blocks.NEEDS_NETHERITE_TOOL)
                .add(RSBlocks.sculk_stone_otherside_ore.get());

        // Both storage blocks can form beacon pyramids.
        tag(BlockTags.BEACON_BASE_BLOCKS)
                .add(RSBlocks.block_of_the_deeper.get())
                .add(RSBlocks.otherside_block.get())
        ;

        // All four ores are general ores, but only the deepslate variant goes into the
        // deepslate-ground tag.
        tag(Tags.Blocks.ORES)
                .add(RSBlocks.deepslate_sculk_ore.get())
                .add(RSBlocks.sculk_stone_sculk_ore.get())
                .add(RSBlocks.gloomslate_sculk_ore.get())
                .add(RSBlocks.sculk_stone_otherside_ore.get())
        ;

        tag(Tags.Blocks.ORES_IN_GROUND_DEEPSLATE)
                .add(RSBlocks.deepslate_sculk_ore.get())
        ;
    }


    /**
     * Builds an id in the mod's namespace, for example rs("deeper_press") gives
     * resonant_synthesis:deeper_press.
     */
    private static ResourceLocation rs(String path) {
        return ResourceLocation.fromNamespaceAndPath("resonant_synthesis", path);
    }
}
