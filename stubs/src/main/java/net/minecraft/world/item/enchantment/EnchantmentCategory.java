// Stand-in for the older EnchantmentCategory that Enchantment's constructor takes: which items
// an enchantment fits by default.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR, WEAPON, DIGGER, BREAKABLE;

    public boolean canEnchant(Item item) {
        return switch (this) {
            case ARMOR -> item instanceof ArmorItem;
            case WEAPON -> item instanceof SwordItem;
            case DIGGER -> item instanceof DiggerItem;
            case BREAKABLE -> item.components().get(net.minecraft.core.component.DataComponents.MAX_DAMAGE) != null;
        };
    }
}
