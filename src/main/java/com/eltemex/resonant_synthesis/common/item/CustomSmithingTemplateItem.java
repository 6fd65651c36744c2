/*
 * Smithing template item whose tooltip texts and empty-slot icons all come from one translation
 * key. The factory turns the key into the five translatable components that the vanilla template
 * item shows, styles them like vanilla upgrade templates, and pairs them with fixed lists of
 * vanilla icons for the base slot and the addition slot.
 */
package com.eltemex.resonant_synthesis.common.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class CustomSmithingTemplateItem extends SmithingTemplateItem {
    /**
     * Outlines shown in the empty base slot, in list order, alternating armour and tools. The nine
     * entries cover all four armour pieces and five tools.
     */
    private static final List<ResourceLocation> EQUIPMENT_ICONS = List.of(
            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_helmet"),
            ResourceLocation.withDefaultNamespace("item/empty_slot_sword"),
            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_chestplate"),
            ResourceLocation.withDefaultNamespace("item/empty_slot_pickaxe"),
            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_leggings"),
            ResourceLocation.withDefaultNamespace("item/empty_slot_axe"),
            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_boots"),
            ResourceLocation.withDefaultNamespace("item/empty_slot_hoe"),
            ResourceLocation.withDefaultNamespace("item/empty_slot_shovel"));
    /**
     * One-entry list, so the empty addition slot always shows the same ingot outline.
     */
    private static final List<ResourceLocation> INGOT_ICON = List.of(ResourceLocation.withDefaultNamespace("item/empty_slot_ingot"));

    public CustomSmithingTemplateItem(Component appliesTo, Component ingredients, Component upgradeDescription,
                                      Component baseSlotDescription, Component additionsSlotDescription,
                                      List<ResourceLocation> baseSlotEmptyIcons, List<ResourceLocation> additionalSlotEmptyIcons) {
        // The arguments go to the vanilla constructor unchanged and in the same order.
        super(appliesTo, ingredients, upgradeDescription, baseSlotDescription, additionsSlotDescription, baseSlotEmptyIcons, additionalSlotEmptyIcons);
    }

    /**
     * Uses the keys RLangProvider.addSmithingTemplate writes: "upgrade.<key>" and
     * "item.<key>.applies_to", ".ingredients", ".base_slot_description", ".additions_slot_description".
     */
    public static CustomSmithingTemplateItem createEquipmentUpgradeTemplate(String translationKey) {
        // Example: for key k the components are item.k.applies_to and item.k.ingredients in blue,
        // upgrade.k in gray, and the two slot descriptions in the default style.
        return new CustomSmithingTemplateItem(
                Component.translatable("item." + translationKey + ".applies_to").withStyle(ChatFormatting.BLUE),
                Component.translatable("item." + translationKey + ".ingredients").withStyle(ChatFormatting.BLUE),
                Component.translatable("upgrade." + translationKey).withStyle(ChatFormatting.GRAY),
                Component.translatable("item." + translationKey + ".base_slot_description"),
                Component.translatable("item." + translationKey + ".additions_slot_description"),
                EQUIPMENT_ICONS, INGOT_ICON);
    }
}
