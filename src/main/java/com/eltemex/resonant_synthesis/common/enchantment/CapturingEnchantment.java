/*
 * Defines a weapon enchantment with levels 1 to 5 that can be applied only to swords. Its
 * enchanting cost window starts at ten times the level. The drop handler reads its level from the
 * killer's weapon.
 */
package com.eltemex.resonant_synthesis.common.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CapturingEnchantment extends Enchantment {
    public CapturingEnchantment(Rarity rarity, EquipmentSlot[] equipmentSlots) {
        super(rarity, EnchantmentCategory.WEAPON, equipmentSlots);
    }

    @Override
    public int getMaxLevel() {
        return 5;
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 10 and level 3 gives 30.
        return level * 10;
    }

    @Override
    public int getMaxCost(int level) {
        // Always 15 above getMinCost for the same level: level 5 gives 50 and 65.
        return this.getMinCost(level) + 15;
    }

    @Override
    public boolean canEnchant(ItemStack itemStack) {
        // Only SwordItem instances pass, even though the constructor passes the wider WEAPON
        // category.
        return itemStack.getItem() instanceof SwordItem;
    }
}
