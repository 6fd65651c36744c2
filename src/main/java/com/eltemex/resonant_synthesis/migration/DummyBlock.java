/*
 * Placeholder block that carries a DummyBlockEntity and, on the server, turns itself back into the
 * block whose id that entity stores once create_resonant_synthesis is loaded. The ticker checks
 * the mod list on every tick. restoreBlock parses the stored id and stops quietly if the id is
 * empty, malformed or unregistered. Otherwise it places the target's default state and loads any
 * saved block-entity NBT into the entity created by the new block. Without the new mod, the
 * placeholder stays as it is.
 */
package com.eltemex.resonant_synthesis.migration;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModList;

public class DummyBlock extends Block implements EntityBlock {

    public DummyBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The two-argument constructor binds the entity to MigrationRegistry.DUMMY_BLOCK_ENTITY.
        return new DummyBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(
            Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // With no client ticker, restoration happens only on the server and reaches clients
        // through the block update. The instanceof check filters out any other entity type this
        // ticker is handed.
        return level.isClientSide ? null : (lvl, pos, st, be) -> {
            if (be instanceof DummyBlockEntity dummyBe) {
                if (ModList.get().isLoaded(MigrationMap.NEW_MOD_ID)) {
                    restoreBlock(lvl, pos, dummyBe);
                }
            }
        };
    }

    private static void restoreBlock(Level level, BlockPos pos, DummyBlockEntity dummyBe) {
        String targetIdStr = dummyBe.getStoredBlockId();
        // An empty id means no target was recorded, so the placeholder is kept.
        if (targetIdStr.isEmpty()) return;

        ResourceLocation targetLoc = ResourceLocation.tryParse(targetIdStr);
        // An unknown id leaves the placeholder in place, and the ticker tries again on the next
        // tick.
        if (targetLoc == null || !BuiltInRegistries.BLOCK.containsKey(targetLoc)) {
            return;
        }

        Block realBlock = BuiltInRegistries.BLOCK.get(targetLoc);
        // The target's default state is placed, because the placeholder stores no block state
        // properties.
        BlockState realState = realBlock.defaultBlockState();
        CompoundTag savedTeData = dummyBe.getSavedTeData();

        // UPDATE_ALL notifies neighbours and sends the change to clients. The placeholder and its
        // block entity are replaced here.
        level.setBlock(pos, realState, Block.UPDATE_ALL);

        // The data is loaded only after setBlock, because the new block's entity exists only once
        // the block is placed; a target without a block entity gets null here, and its saved data
        // is dropped.
        if (!savedTeData.isEmpty() && level instanceof ServerLevel serverLevel) {
            BlockEntity newBe = level.getBlockEntity(pos);
            if (newBe != null) {
                // 使用 HolderLookup.Provider 加载（需传入 serverLevel.registryAccess()）
                newBe.loadWithComponents(savedTeData, serverLevel.registryAccess());
                // Marks the entity dirty so the loaded data is saved with the chunk.
                newBe.setChanged();
            }
        }
    }
}
