package com.eltemex.resonant_synthesis.common.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CapturingEnchantment extends Enchantment {
    public CapturingEnchantment(Rarity rarity, EquipmentSlot[] equipmentSlots) {
        super(rarity, EnchantmentCategory.DIGGER, equipmentSlots);
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 10, level 5 gives 50.
        return level * 10;
    }

    @Override
    public int m_6175_(int level) {
        // Always 15 above m_6183_ for the same level: level 5 gives 50 and 65.
        return this.m_6183_(level) + 15;
    }

    @Override
    public boolean m_6081_(ItemStack itemStack) {
        return itemStack.m_41720_() instanceof SwordItem;
    }
}
