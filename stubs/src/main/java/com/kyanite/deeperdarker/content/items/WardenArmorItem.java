// Stand-in for Deeper and Darker's WardenArmorItem: warden armour; the leggings add the movement
// speed bonus built by createAttributes to their armour modifiers.
package com.kyanite.deeperdarker.content.items;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class WardenArmorItem extends ArmorItem {
    public WardenArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }

    public static ItemAttributeModifiers createAttributes() {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("deeperdarker", "armor.warden");
        return ItemAttributeModifiers.builder()
                .add(Attributes.MOVEMENT_SPEED, new AttributeModifier(id, 0.05, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.LEGS).build();
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        ItemAttributeModifiers modifiers = super.getDefaultAttributeModifiers();
        if (getType() != Type.LEGGINGS) return modifiers;
        for (ItemAttributeModifiers.Entry e : createAttributes().modifiers()) modifiers = modifiers.withModifierAdded(e.attribute(), e.modifier(), e.slot());
        return modifiers;
    }
}
