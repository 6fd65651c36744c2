/*
 * Armour item for the Otherside set. The leggings add a movement speed bonus read from the config.
 * The worn helmet applies the full-set effects each tick, but only while every armour slot holds
 * an Otherside piece. All pieces share the same tooltip. hasFullSet is the shared check, and
 * SilenceEvents also calls it to cancel vibrations from a wearer of the full set.
 */
package com.eltemex.resonant_synthesis.common.item;

import com.eltemex.resonant_synthesis.core.config.RSConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class OthersideArmorItem extends ArmorItem {
    /**
     * Fixed modifier id, which keeps this bonus separate from other movement speed modifiers and
     * lets a rebuilt modifier replace the old one instead of stacking.
     */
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
        // Starts from the armour, toughness and knockback resistance modifiers that ArmorItem
        // builds from the material.
        ItemAttributeModifiers modifiers = super.getDefaultAttributeModifiers();
        // Helmet, chestplate and boots return those modifiers unchanged.
        if (getType() != Type.LEGGINGS) return modifiers;
        // ADD_VALUE adds to the base speed, so a bonus of 0.01 on a player's base of 0.1 gives
        // 0.11. The config is read each time this method runs. EquipmentSlotGroup.LEGS makes the
        // bonus count only while the leggings are worn in the legs slot.
        return modifiers.withModifierAdded(Attributes.MOVEMENT_SPEED,
                new AttributeModifier(LEGGINGS_SPEED_ID, RSConfig.getOthersideSpeedBonus(), AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.LEGS);
    }

    /**
     * True while all four armour slots hold Otherside pieces.
     */
    public static boolean hasFullSet(LivingEntity entity) {
        // Any slot holding another item, including an empty slot (whose item is air), makes the
        // method return false at once.
        for (ItemStack piece : entity.getArmorSlots()) {
            if (!(piece.getItem() instanceof OthersideArmorItem)) return false;
        }
        return true;
    }

    /**
     * The worn helmet applies the full set's effects each tick: Darkness and Blindness are removed,
     * and Resistance I and Strength I are renewed, so they run out soon after a piece comes off.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // inventoryTick runs for every Otherside piece the entity carries. The identity check
        // against the head slot means only the worn helmet applies the effects, so they are
        // applied once per tick rather than once per piece.
        if (entity instanceof LivingEntity living && living.getItemBySlot(EquipmentSlot.HEAD) == stack && hasFullSet(living)) {
            living.removeEffect(MobEffects.DARKNESS);
            living.removeEffect(MobEffects.BLINDNESS);
            // Both effects last 40 ticks (two seconds) at amplifier 0, which is level I, with the
            // ambient flag off and particles hidden. They are renewed every tick, so each lasts at
            // most two seconds after the set is broken.
            living.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 40, 0, false, false));
            living.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 40, 0, false, false));
        }
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        String key = "item.resonant_synthesis.otherside_armor.";
        // Holding shift shows the full effect list; without shift the tooltip shows a single dark
        // gray hint line.
        if (Screen.hasShiftDown()) {
            tooltip.add(Component.translatable(key + "fullset_title"));
            tooltip.add(Component.translatable(key + "effect.immunity"));
            // The effect's display name fills the translation argument, so the line uses the
            // game's own localized effect name.
            tooltip.add(Component.translatable(key + "effect.resistance", MobEffects.DAMAGE_RESISTANCE.value().getDisplayName()));
            tooltip.add(Component.translatable(key + "effect.strength", MobEffects.DAMAGE_BOOST.value().getDisplayName()));
            tooltip.add(Component.translatable(key + "effect.silence"));
            tooltip.add(Component.translatable(key + "effect.sculk"));
        } else {
            tooltip.add(Component.translatable(key + "shift").withStyle(ChatFormatting.DARK_GRAY));
        }
        // Added in both branches, after either the effect list or the hint, and before anything
        // the superclass appends.
        tooltip.add(Component.translatable(key + "from_warden").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
        super.appendHoverText(stack, context, tooltip, flag);
    }
}
