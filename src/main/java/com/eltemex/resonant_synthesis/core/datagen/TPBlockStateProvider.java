/*
 * Generates block state and block model files for six of the mod's blocks, each as a plain cube
 * with one texture on every face, plus item models. blockWithItem builds a cube_all model, whose
 * texture is looked up under block/ at the block's own name. It then writes a block state that
 * uses this model and an item model that points to it.
 */
package com.eltemex.resonant_synthesis.core.datagen;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class TPBlockStateProvider extends BlockStateProvider {


    public TPBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "resonant_synthesis", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(RSBlocks.deepslate_sculk_ore);
        blockWithItem(RSBlocks.sculk_stone_sculk_ore);
        blockWithItem(RSBlocks.gloomslate_sculk_ore);
        blockWithItem(RSBlocks.sculk_stone_otherside_ore);

        blockWithItem(RSBlocks.block_of_the_deeper);
        blockWithItem(RSBlocks.otherside_block);
    }



    /**
     * get() needs the block to be registered when datagen runs, and the texture file must exist or
     * the existing-file check fails.
     */
    private void blockWithItem(DeferredHolder<Block, Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }

}
