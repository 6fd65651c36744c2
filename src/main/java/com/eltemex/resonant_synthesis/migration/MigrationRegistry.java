/*
 * Registers the placeholder content under the resonant_synthesis namespace: a placeholder item, a
 * placeholder block with its block item, and the block entity type bound to that block. The three
 * DeferredRegisters hold suppliers that run only during registration. That is why the block item
 * and block entity suppliers can call DUMMY_BLOCK.get(). register attaches all three registers to
 * the given event bus; without that call the holders never receive values.
 */
package com.eltemex.resonant_synthesis.migration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MigrationRegistry {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(BuiltInRegistries.ITEM, MigrationMap.OLD_MOD_ID);

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(BuiltInRegistries.BLOCK, MigrationMap.OLD_MOD_ID);

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MigrationMap.OLD_MOD_ID);

    /**
     * Epic rarity and fire resistance, so a dropped placeholder is not destroyed by fire or lava.
     */
    public static final DeferredHolder<Item, Item> DUMMY_ITEM =
            ITEMS.register("dummy_item", () -> new DummyItem(
                    new Item.Properties()
                            .rarity(Rarity.EPIC)
                            .fireResistant()
            ));

    /**
     * Hardness 2 and blast resistance 6. noOcclusion keeps neighbouring faces rendered next to the
     * placeholder.
     */
    public static final DeferredHolder<Block, Block> DUMMY_BLOCK =
            BLOCKS.register("dummy_block", () -> new DummyBlock(
                    BlockBehaviour.Properties.of()
                            .strength(2.0f, 6.0f)
                            .sound(SoundType.STONE)
                            .noOcclusion()
            ));

    /**
     * Uses the same path as the block, in the item registry, so the block's item is
     * resonant_synthesis:dummy_block.
     */
    public static final DeferredHolder<Item, Item> DUMMY_BLOCK_ITEM =
            ITEMS.register("dummy_block", () -> new BlockItem(
                    DUMMY_BLOCK.get(),
                    new Item.Properties()
                            .rarity(Rarity.EPIC)
                            .fireResistant()
            ));

    /**
     * Only DUMMY_BLOCK is listed as a valid block for this type, and build(null) passes no
     * data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DummyBlockEntity>> DUMMY_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("dummy_block", () -> BlockEntityType.Builder.of(
                    DummyBlockEntity::new,
                    DUMMY_BLOCK.get()
            ).build(null));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        BLOCKS.register(eventBus);
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
