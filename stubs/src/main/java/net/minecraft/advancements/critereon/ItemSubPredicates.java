// Stand-in for Minecraft's ItemSubPredicates: the item sub-predicate types.
package net.minecraft.advancements.critereon;

import java.util.List;

public class ItemSubPredicates {
    public static final ItemSubPredicate.Type<ItemEnchantmentsPredicate.Enchantments> ENCHANTMENTS = new ItemSubPredicate.Type<>("minecraft:enchantments", ItemEnchantmentsPredicate.Enchantments.CODEC);
    static final List<ItemSubPredicate.Type<?>> TYPES = List.of(ENCHANTMENTS);
}
