/*
 * Rewrites block state data as it is read, so blocks saved under this mod's namespace whose path
 * is listed in MigrationMap load under their mapped id. With create_resonant_synthesis loaded,
 * Name is replaced. Otherwise the state becomes resonant_synthesis:dummy_block and the target id
 * is kept in StoredBlockId.
 */
package com.eltemex.resonant_synthesis.mixin;

import com.eltemex.resonant_synthesis.migration.MigrationMap;

import net.minecraft.core.HolderGetter;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(NbtUtils.class)
public class MixinNbtUtils {

    @ModifyVariable(method = "readBlockState(Lnet/minecraft/core/HolderGetter;Lnet/minecraft/nbt/CompoundTag;)Lnet/minecraft/world/level/block/state/BlockState;", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private static CompoundTag resonant_synthesis$interceptMigratedBlockStates(CompoundTag tag, HolderGetter<Block> blockGetter) {
        // Null tags and tags without a string Name are returned as they are, before any lookup.
        if (tag == null || !tag.contains("Name", Tag.TAG_STRING)) return tag;
        String name = tag.getString("Name");
        
        if (!name.startsWith("resonant_synthesis:")) return tag;

        String path = name.substring("resonant_synthesis:".length());
        if (MigrationMap.isMigratedBlock(path)) {
            String targetId = MigrationMap.getMigratedBlock(path);

            boolean newModLoaded = ModList.get().isLoaded("create_resonant_synthesis");

            if (newModLoaded) {
                tag.putString("Name", targetId);
            } else {
                // Keep the block as a placeholder and remember where it should migrate to
                tag.putString("Name", "resonant_synthesis:dummy_block");
                // The target id goes into the same state tag, next to the placeholder Name.
                tag.putString("StoredBlockId", targetId);
            }
        }
        return tag;
    }
}
