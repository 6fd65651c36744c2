/*
 * A minimal version of the new mod that the migration tests load through an extra mod root. It
 * registers one plain item and one block whose block entity keeps the saved Speed string.
 * Registration runs on the mod bus given to the constructor, and every cross-reference between the
 * registers is resolved through a holder's get() inside a supplier or at block-entity creation, so
 * nothing is resolved before registration has happened.
 */
package com.eltemex.resonant_synthesis.migration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The split-off mod, as far as the migration tests need it: loaded only when its mods.toml is. */
@Mod(MigrationMap.NEW_MOD_ID)
public class NewModForTests {
    /**
     * All three registers use the new mod's id as namespace, so the ids that the tests migrate to
     * resolve here.
     */
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, MigrationMap.NEW_MOD_ID);
    static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, MigrationMap.NEW_MOD_ID);
    static final DeferredRegister<BlockEntityType<?>> TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MigrationMap.NEW_MOD_ID);
    static final DeferredHolder<Item, Item> DEEPER_ALLOY = ITEMS.register("deeper_alloy", () -> new Item(new Item.Properties()));
    static final DeferredHolder<Block, Block> DEEPER_PRESS = BLOCKS.register("deeper_press", () -> new PressBlock(BlockBehaviour.Properties.of()));
    /**
     * DEEPER_PRESS.get() runs inside the supplier at registration time, so the block must already
     * be registered by then.
     */
    static final DeferredHolder<BlockEntityType<?>, BlockEntityType<Press>> PRESS = TYPES.register("deeper_press",
            () -> BlockEntityType.Builder.of(Press::new, DEEPER_PRESS.get()).build(null));

    /**
     * The constructor receives the mod's event bus; without these three calls none of the entries
     * would be registered.
     */
    public NewModForTests(IEventBus bus) {
        ITEMS.register(bus);
        BLOCKS.register(bus);
        TYPES.register(bus);
    }

    static class PressBlock extends Block implements EntityBlock {
        PressBlock(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            // Creates the block entity through the registered type, so a placed DEEPER_PRESS gets
            // a Press.
            return PRESS.get().create(pos, state);
        }
    }

    static class Press extends BlockEntity {
        /**
         * Null until loadAdditional runs; the block test reads it to see the migrated data.
         */
        String speed;

        Press(BlockPos pos, BlockState state) {
            super(PRESS.get(), pos, state);
        }

        @Override
        protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
            // A tag without Speed gives an empty string here, since CompoundTag.getString returns
            // "" for a missing key.
            speed = tag.getString("Speed");
        }
    }
}
