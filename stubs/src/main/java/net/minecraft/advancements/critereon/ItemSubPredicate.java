// Stand-in for Minecraft's ItemSubPredicate: one extra test of an item predicate, of a type.
package net.minecraft.advancements.critereon;

import net.minecraft.world.item.ItemStack;

public interface ItemSubPredicate {
    boolean matches(ItemStack stack);

    record Type<T extends ItemSubPredicate>(String id) {
    }
}
