package com.eltemex.resonant_synthesis.common.item;

import com.eltemex.resonant_synthesis.core.config.RSConfig;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class OthersideArmorItem extends ArmorItem {
    private static final ResourceLocation LEGGINGS_SPEED_ID =
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "otherside_leggings_speed");

    public OthersideArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }

    /**
     * The leggings add the configured speed bonus (ADD_VALUE) on top of the material's armour.
     */
    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers() {
        ItemAttributeModifiers modifiers = super.getDefaultAttributeModifiers();
        if (getType() != Type.LEGGINGS) return modifiers;
        return modifiers.withModifierAdded(Attributes.MOVEMENT_SPEED,
                new AttributeModifier(LEGGINGS_SPEED_ID, RSConfig.getOthersideSpeedBonus(), AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.LEGS);
    }
}
