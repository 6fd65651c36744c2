/*
 * Tooltip for the silence ring item. All line keys are the item's description id plus fixed
 * suffixes, so they follow the id under which the item is registered.
 */
package com.eltemex.resonant_synthesis.common.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Worn in a Curios ring slot (SilenceRingCurio gives the bonuses). The tooltip shows the bonuses,
 * then the special effects while shift is held or a hint to hold it.
 */
public class SilenceRingItem extends Item {
    public SilenceRingItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The description id has the form item.<namespace>.<path>, so the keys read
        // item.<namespace>.<path>.armor and so on.
        String key = getDescriptionId();
        tooltip.add(Component.translatable(key + ".when_equip").withStyle(ChatFormatting.GRAY));
        // The 3 and the 10 are fixed tooltip arguments and are not read from SilenceRingCurio;
        // they must be changed here by hand if the ring's bonuses change. The attribute name comes
        // from the attribute's own description id.
        tooltip.add(Component.translatable(key + ".armor", 3,
                Component.translatable(Attributes.ARMOR.value().getDescriptionId())).withStyle(ChatFormatting.BLUE));
        tooltip.add(Component.translatable(key + ".speed", 10,
                Component.translatable(Attributes.MOVEMENT_SPEED.value().getDescriptionId())).withStyle(ChatFormatting.BLUE));
        if (Screen.hasShiftDown()) {
            // Five detail lines, added in this order.
            for (String line : List.of("details", "effect.sound", "effect.sculk", "effect.warden", "limitations")) {
                tooltip.add(Component.translatable(key + "." + line));
            }
        } else {
            tooltip.add(Component.translatable(key + ".shift").withStyle(ChatFormatting.DARK_GRAY));
        }
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
