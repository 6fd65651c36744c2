// Stand-in for Minecraft's BlastingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class BlastingRecipe extends AbstractCookingRecipe {
    public BlastingRecipe(String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        // Group, experience and cooking time are dropped here; Minecraft's recipe keeps them.
        super(ingredient, result);
    }
}
