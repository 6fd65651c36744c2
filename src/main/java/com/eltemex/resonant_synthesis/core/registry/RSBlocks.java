/*
 * Registers the mod's ore blocks and storage blocks. Every block goes through registerBlock, which
 * also adds a block item of the same name to RSItems.ITEMS, so each block has an item form under
 * the same id.
 */
package com.eltemex.resonant_synthesis.core.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, "resonant_synthesis");

    /**
     * strength takes hardness, then blast resistance; 4.5 and 3 are the values of vanilla
     * deepslate ores. requiresCorrectToolForDrops means the block drops nothing unless it is mined
     * with a tool that its tags mark as correct.
     */
    public static final DeferredHolder<Block, Block> deepslate_sculk_ore = registerBlock("deepslate_sculk_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    public static final DeferredHolder<Block, Block> sculk_stone_sculk_ore = registerBlock("sculk_stone_sculk_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(3f, 3f).requiresCorrectToolForDrops().sound(SoundType.SCULK)));
    public static final DeferredHolder<Block, Block> gloomslate_sculk_ore = registerBlock("gloomslate_sculk_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3f).requiresCorrectToolForDrops().sound(SoundType.DEEPSLATE)));
    /**
     * Hardness 30 and blast resistance 1200 are the values of ancient debris.
     */
    public static final DeferredHolder<Block, Block> sculk_stone_otherside_ore = registerBlock("sculk_stone_otherside_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(30f, 1200f).requiresCorrectToolForDrops().sound(SoundType.SCULK)));

    public static final DeferredHolder<Block, Block> block_of_the_deeper = registerBlock("block_of_the_deeper",
            () -> new Block(BlockBehaviour.Properties.of().strength(5f, 6f).requiresCorrectToolForDrops().sound(SoundType.METAL)));
    /**
     * Hardness 50 and blast resistance 1200 are the values of a netherite block.
     */
    public static final DeferredHolder<Block, Block> otherside_block = registerBlock("otherside_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(50f, 1200f).requiresCorrectToolForDrops().sound(SoundType.NETHERITE_BLOCK)));

    private static DeferredHolder<Block, Block> registerBlock(String name, Supplier<Block> block) {
        DeferredHolder<Block, Block> holder = BLOCKS.register(name, block);
        // The item supplier calls holder.get() only when the item registry fires, so the block
        // must already be registered by then.
        RSItems.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
