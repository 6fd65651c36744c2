// Stand-in for Deeper and Darker's DDBlocks: the block the mod's recipes name.
package com.kyanite.deeperdarker.content;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DDBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "deeperdarker");
    public static final DeferredHolder<Block, Block> SCULK_STONE_BRICKS = BLOCKS.register("sculk_stone_bricks",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.5f, 6.0f).requiresCorrectToolForDrops().sound(SoundType.SCULK)));
}
