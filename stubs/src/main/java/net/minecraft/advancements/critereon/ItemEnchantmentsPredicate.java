// Stand-in for Minecraft's ItemEnchantmentsPredicate: every enchantment predicate holds for the item's enchantments.
package net.minecraft.advancements.critereon;

import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public abstract class ItemEnchantmentsPredicate implements ItemSubPredicate {
    public static Enchantments enchantments(List<EnchantmentPredicate> enchantments) {
        return new Enchantments(enchantments);
    }

    public static class Enchantments extends ItemEnchantmentsPredicate {
        public static final Codec<Enchantments> CODEC = EnchantmentPredicate.CODEC.listOf().xmap(Enchantments::new, e -> e.enchantments);
        private final List<EnchantmentPredicate> enchantments;

        Enchantments(List<EnchantmentPredicate> enchantments) {
            this.enchantments = enchantments;
        }

        public boolean matches(ItemStack stack) {
            return enchantments.stream().allMatch(p -> p.containedIn(stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY)));
        }
    }
}
