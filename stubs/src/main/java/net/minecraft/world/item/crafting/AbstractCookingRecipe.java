// Stand-in for Minecraft's AbstractCookingRecipe: a furnace-like recipe's input and result.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe {
    protected final Ingredient ingredient;
    protected final ItemStack result;

    protected AbstractCookingRecipe(Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    public interface Factory<T extends AbstractCookingRecipe> {
        /**
         * Takes no cooking book category, unlike Minecraft's factory.
         */
        T create(String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
