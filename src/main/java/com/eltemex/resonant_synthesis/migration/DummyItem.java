/*
 * Placeholder item whose custom data records an original id, shown in the tooltip, and a target
 * id, used to restore the real item. While the stack is carried by a player on the server,
 * inventoryTick calls tryRestore on every tick. Once create_resonant_synthesis is loaded and the
 * target id names a registered item, the slot is swapped for a stack of that item with the same
 * count and component changes. tryRestore returns null in every case it cannot handle, which
 * leaves the placeholder untouched. The tooltip shows the original id when present, followed by a
 * warning line and a hint line.
 */
package com.eltemex.resonant_synthesis.migration;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;

public class DummyItem extends Item {

    public static final String TAG_ORIGINAL_ID = "OriginalId";
    public static final String TAG_TARGET_ID = "TargetId";

    public DummyItem(Properties properties) {
        super(properties);
    }

    public static boolean isTargetModLoaded() {
        return ModList.get().isLoaded(MigrationMap.NEW_MOD_ID);
    }

    public static boolean isDummy(ItemStack stack) {
        // Returns false for a null stack instead of throwing.
        return stack != null && stack.getItem() instanceof DummyItem;
    }

    @Nullable
    public static ItemStack tryRestore(ItemStack stack) {
        // Checked first, so nothing is parsed while the new mod is absent.
        if (!isTargetModLoaded()) return null;

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // A placeholder without custom data, or without a TargetId key, can never be restored.
        if (customData == null || !customData.contains(TAG_TARGET_ID)) return null;

        // copyTag copies the whole compound just to read one string; the result is parsed
        // leniently, and a malformed id gives null.
        String targetIdStr = customData.copyTag().getString(TAG_TARGET_ID);
        ResourceLocation targetLoc = ResourceLocation.tryParse(targetIdStr);
        if (targetLoc == null || !BuiltInRegistries.ITEM.containsKey(targetLoc)) {
            return null;
        }

        Item targetItem = BuiltInRegistries.ITEM.get(targetLoc);
        // The count carries over, so 16 placeholders become 16 target items. The components the
        // placeholder stack changed from its item's defaults are applied, including its custom data.
        ItemStack restoredStack = new ItemStack(targetItem, stack.getCount());
        restoredStack.applyComponents(stack.getComponentsPatch());

        return restoredStack;
    }

    @Override
    public void inventoryTick(@Nonnull ItemStack stack, @Nonnull Level level,
                              @Nonnull Entity entity, int slotId, boolean isSelected) {
        // Only players are handled; for any other entity, or on the client, the stack is left as
        // it is.
        if (!level.isClientSide && entity instanceof Player player) {
            ItemStack restored = tryRestore(stack);
            if (restored != null) {
                Inventory inv = player.getInventory();

                // Armour and offhand stacks tick with their index in their own compartment, so the
                // slot is replaced only when it holds this very stack.
                if (slotId >= 0 && slotId < inv.getContainerSize() && inv.getItem(slotId) == stack) {
                    // After the swap, the restored item ticks in this slot from the next tick on.
                    // If the index check fails instead, the same check runs again on every tick.
                    inv.setItem(slotId, restored);
                }
            }
        }
        // The base tick still runs, including on the tick that replaced the stack.
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(@Nonnull ItemStack stack, @Nonnull TooltipContext context,
                                @Nonnull List<Component> tooltip, @Nonnull TooltipFlag flag) {
        // Base lines come first, then the original id, the warning and the hint, in that fixed
        // order.
        super.appendHoverText(stack, context, tooltip, flag);

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData != null && customData.contains(TAG_ORIGINAL_ID)) {
            // The stored string is inserted into the translation as it is, without any registry
            // lookup.
            String original = customData.copyTag().getString(TAG_ORIGINAL_ID);
            tooltip.add(Component.translatable(
                    "tooltip.resonant_synthesis.dummy_item.original", original
            ).withStyle(ChatFormatting.DARK_AQUA));
        }

        tooltip.add(Component.translatable(
                "tooltip.resonant_synthesis.dummy_item.warning"
        ).withStyle(ChatFormatting.RED));

        tooltip.add(Component.translatable(
                "tooltip.resonant_synthesis.dummy_item.hint"
        ).withStyle(ChatFormatting.YELLOW));
    }
}
