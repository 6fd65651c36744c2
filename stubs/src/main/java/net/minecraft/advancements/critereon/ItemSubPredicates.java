// Stand-in for Minecraft's ItemSubPredicates: the item sub-predicate types the mod's data uses.
package net.minecraft.advancements.critereon;

public class ItemSubPredicates {
    public static final ItemSubPredicate.Type<ItemEnchantmentsPredicate.Enchantments> ENCHANTMENTS = new ItemSubPredicate.Type<>("minecraft:enchantments");
}
