/*
 * Rewrites raw item stack data before the game parses it, so stacks saved under this mod's
 * namespace whose path is listed in MigrationMap load under their mapped id. When the mod id
 * create_resonant_synthesis is loaded, the id is replaced outright. Otherwise the stack becomes
 * resonant_synthesis:dummy_item and keeps its old and target ids in custom data.
 */
package com.eltemex.resonant_synthesis.mixin;

import com.eltemex.resonant_synthesis.migration.MigrationMap;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemStack.class)
public class MixinItemStack {

    /**
     * Runs at the start of parse and swaps in the tag argument; the same tag object is edited in
     * place and returned.
     */
    @ModifyVariable(method = "parse(Lnet/minecraft/core/HolderLookup$Provider;Lnet/minecraft/nbt/Tag;)Ljava/util/Optional;", at = @At("HEAD"), argsOnly = true, ordinal = 0)
    private static Tag resonant_synthesis$interceptMigratedItems(Tag rawTag, HolderLookup.Provider registries) {
        // Non-compound input and compounds without a string id pass through unchanged.
        if (!(rawTag instanceof CompoundTag tag)) return rawTag;

        if (!tag.contains("id", Tag.TAG_STRING)) return tag;
        
        String idStr = tag.getString("id");
        if (!idStr.startsWith("resonant_synthesis:")) return tag;

        // For example, resonant_synthesis:foo gives the path foo for the map lookup.
        String path = idStr.substring("resonant_synthesis:".length());
        if (MigrationMap.isMigratedItem(path)) {
            String targetId = MigrationMap.getMigratedItem(path);

            
            boolean newModLoaded = ModList.get().isLoaded("create_resonant_synthesis");

            if (newModLoaded) {
                tag.putString("id", targetId);
            } else {
                // Keep the item as a placeholder and remember where it should migrate to
                tag.putString("id", "resonant_synthesis:dummy_item");

                // A missing key yields a new tag not attached to the stack, so the two put calls
                // below are what store it.
                CompoundTag componentsTag = tag.getCompound("components");
                CompoundTag customDataTag = componentsTag.getCompound("minecraft:custom_data");

                customDataTag.putString("OriginalId", idStr);
                customDataTag.putString("TargetId", targetId);

                componentsTag.put("minecraft:custom_data", customDataTag);
                tag.put("components", componentsTag);
            }
        }

        return tag;
    }
}
