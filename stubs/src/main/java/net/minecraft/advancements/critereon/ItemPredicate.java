// Stand-in for Minecraft's ItemPredicate: tests a stack by its sub-predicates (only the enchantments one here).
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.ItemStack;

public record ItemPredicate(Map<ItemSubPredicate.Type<?>, ItemSubPredicate> subPredicates) {
    /**
     * Reads only a required predicates object holding minecraft:enchantments, and test checks
     * sub-predicates only, unlike Minecraft, which also handles items, count and components.
     */
    public static final Codec<ItemPredicate> CODEC = ItemEnchantmentsPredicate.Enchantments.CODEC.fieldOf("minecraft:enchantments").codec().fieldOf("predicates").codec()
            .xmap(e -> new ItemPredicate(Map.of(ItemSubPredicates.ENCHANTMENTS, e)), p -> (ItemEnchantmentsPredicate.Enchantments) p.subPredicates.get(ItemSubPredicates.ENCHANTMENTS));

    public boolean test(ItemStack stack) {
        return subPredicates.values().stream().allMatch(p -> p.matches(stack));
    }

    public static class Builder {
        private final Map<ItemSubPredicate.Type<?>, ItemSubPredicate> subPredicates = new LinkedHashMap<>();

        public static Builder item() {
            return new Builder();
        }

        public <T extends ItemSubPredicate> Builder withSubPredicate(ItemSubPredicate.Type<T> type, T predicate) {
            subPredicates.put(type, predicate);
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(subPredicates);
        }
    }
}
