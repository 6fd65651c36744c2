// Stand-in for Minecraft's ItemEnchantments: the enchantments on a stack and their levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    /**
     * Levels are keyed by the Enchantment object itself here, not by a Holder as in Minecraft's
     * ItemEnchantments.
     */
    private final Map<Enchantment, Integer> levels;

    private ItemEnchantments(Map<Enchantment, Integer> levels) {
        this.levels = levels;
    }

    public int getLevel(Enchantment enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public ItemEnchantments with(Enchantment enchantment, int level) {
        Map<Enchantment, Integer> copy = new LinkedHashMap<>(levels);
        if (level <= 0) copy.remove(enchantment); else copy.put(enchantment, level);
        return new ItemEnchantments(copy);
    }

    public Set<Enchantment> keySet() {
        return levels.keySet();
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }
}
