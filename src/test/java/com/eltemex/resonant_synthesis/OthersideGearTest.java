/*
 * Equips Otherside items on fresh players in a shared booted level and reads the resulting
 * attribute values. For tools in the main hand these are attack damage and attack speed; for the
 * leggings they are movement speed and armour. wield builds a new player for each item, so one
 * item's modifiers cannot leak into the next reading.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eltemex.resonant_synthesis.core.registry.RSItems;


import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Otherside tier's damage and speed, and the leggings' speed bonus. */
class OthersideGearTest {
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    static double[] wield(ItemStack stack) {
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        // Each value is the player's base plus the item's modifiers, so the expected numbers are
        // totals, not the item's own bonus.
        return new double[]{player.getAttributeValue(Attributes.ATTACK_DAMAGE), player.getAttributeValue(Attributes.ATTACK_SPEED)};
    }

    @Test
    void toolsDealTheirDamageAtTheirSpeed() {
        double[] sword = wield(new ItemStack(RSItems.otherside_sword.get()));
        assertEquals(10.0, sword[0], 1e-6);
        assertEquals(1.6, sword[1], 1e-6);
        double[] axe = wield(new ItemStack(RSItems.otherside_axe.get()));
        assertEquals(12.0, axe[0], 1e-6);
        assertEquals(1.0, axe[1], 1e-6);
        double[] hoe = wield(new ItemStack(RSItems.otherside_hoe.get()));
        assertEquals(3.0, hoe[0], 1e-6);
        assertEquals(4.0, hoe[1], 1e-6);
    }

    @Test
    void leggingsAddTheDefaultSpeedBonusAndOnlyInTheLegSlot() {
        ServerPlayer player = new ServerPlayer(level, "Alex");
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(RSItems.otherside_leggings.get()));
        // Base speed 0.1 plus the default leggings bonus 0.015 gives 0.115.
        assertEquals(0.115, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        assertEquals(7.0, player.getAttributeValue(Attributes.ARMOR), 1e-6);
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        // Leggings in the chest slot, and a chestplate in the leg slot, both leave speed at the
        // base 0.1, so the bonus comes only from leggings in the leg slot.
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(RSItems.otherside_leggings.get()));
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(RSItems.otherside_chestplate.get()));
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
    }
}
