/*
 * Block entity of the placeholder block, holding the id of the block it stands in for and a
 * compound of that block's saved entity data. setStoredBlock fills both and marks the entity
 * dirty. The two fields round-trip through the chunk NBT under StoredBlockId and
 * SavedTileEntityData, and DummyBlock reads them through the getters when it restores the block.
 * The empty string and the empty compound mean nothing is stored.
 */
package com.eltemex.resonant_synthesis.migration;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DummyBlockEntity extends BlockEntity {

    public static final String TAG_STORED_BLOCK_ID = "StoredBlockId";
    public static final String TAG_SAVED_TE_DATA = "SavedTileEntityData";

    private String storedBlockId = "";
    private CompoundTag savedTeData = new CompoundTag();

    public DummyBlockEntity(BlockPos pos, BlockState blockState) {
        // Looks up the registered type from MigrationRegistry, so this depends on that
        // registration having already run.
        super(MigrationRegistry.DUMMY_BLOCK_ENTITY.get(), pos, blockState);
    }

    public DummyBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    public void setStoredBlock(String blockId, CompoundTag originalTeNbt) {
        this.storedBlockId = (blockId != null) ? blockId : "";
        // Nulls become the empty values. The tag is copied, so later changes to the caller's tag
        // do not alter what is stored.
        this.savedTeData = (originalTeNbt != null) ? originalTeNbt.copy() : new CompoundTag();
        setChanged();
    }

    public String getStoredBlockId() {
        return storedBlockId;
    }

    public CompoundTag getSavedTeData() {
        return savedTeData;
    }

    @Override
    protected void loadAdditional(@Nonnull CompoundTag tag, @Nonnull HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key keeps the current value, which on a fresh entity is the empty default.
        if (tag.contains(TAG_STORED_BLOCK_ID)) {
            storedBlockId = tag.getString(TAG_STORED_BLOCK_ID);
        }
        if (tag.contains(TAG_SAVED_TE_DATA)) {
            savedTeData = tag.getCompound(TAG_SAVED_TE_DATA);
        }
    }

    @Override
    protected void saveAdditional(@Nonnull CompoundTag tag, @Nonnull HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Empty values are skipped, so an entity with nothing stored writes neither key and loads
        // back to the same empty defaults.
        if (!storedBlockId.isEmpty()) {
            tag.putString(TAG_STORED_BLOCK_ID, storedBlockId);
        }
        if (!savedTeData.isEmpty()) {
            tag.put(TAG_SAVED_TE_DATA, savedTeData);
        }
    }
}
