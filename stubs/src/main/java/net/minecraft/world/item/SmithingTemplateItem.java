// Stand-in for Minecraft's SmithingTemplateItem: a template naming what it upgrades and with
// what, shown in its tooltip (slot icons and descriptions are drawing only).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    private final Component appliesTo;
    private final Component ingredients;
    private final Component upgradeDescription;

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component upgradeDescription, Component baseSlotDescription,
                                Component additionsSlotDescription, List<ResourceLocation> baseSlotEmptyIcons, List<ResourceLocation> additionalSlotEmptyIcons) {
        super(new Item.Properties());
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
        this.upgradeDescription = upgradeDescription;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(upgradeDescription);
        tooltip.add(Component.empty());
        tooltip.add(Component.translatable("item.minecraft.smithing_template.applies_to").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal(" ").append(appliesTo));
        tooltip.add(Component.translatable("item.minecraft.smithing_template.ingredients").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.literal(" ").append(ingredients));
    }
}
