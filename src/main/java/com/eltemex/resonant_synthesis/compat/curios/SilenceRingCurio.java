package com.eltemex.resonant_synthesis.compat.curios;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * Curios behaviour for a ring stack. While worn, it adds 3 armour and raises movement speed by 10%
 * of the final value, and it can always be put on, taken off, or equipped by using the item.
 */
public class SilenceRingCurio implements ICurio {

    private final ItemStack stack;
    private static final ResourceLocation ARMOR_ID =
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "ring_silence_armor");
    private static final ResourceLocation SPEED_ID =
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "ring_silence_speed");

    private static final AttributeModifier ARMOR_MODIFIER = new AttributeModifier(
            ARMOR_ID, 3.0, AttributeModifier.Operation.ADD_VALUE);
    /**
     * ADD_MULTIPLIED_TOTAL multiplies the finished speed by 1.1, so a final speed of 0.10 becomes
     * 0.11 after all other modifiers.
     */
    private static final AttributeModifier SPEED_MODIFIER = new AttributeModifier(
            SPEED_ID, 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);

    public SilenceRingCurio(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public ItemStack getStack() {
        return this.stack;
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(
            SlotContext slotContext, ResourceLocation id) {
        // Each call builds a new map holding the same two static modifiers. The slot context and
        // id arguments are ignored, so every slot gets identical bonuses.
        Multimap<Holder<Attribute>, AttributeModifier> modifiers = HashMultimap.create();
        modifiers.put(Attributes.ARMOR, ARMOR_MODIFIER);
        modifiers.put(Attributes.MOVEMENT_SPEED, SPEED_MODIFIER);
        return modifiers;
    }

    @Override
    public boolean canEquip(SlotContext slotContext) {
        return true;
    }

    @Override
    public boolean canUnequip(SlotContext slotContext) {
        return true;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext) {
        // Returning true lets the ring be equipped by using it from the hand.
        return true;
    }
}
