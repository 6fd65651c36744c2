// Stand-in for Minecraft's SimpleCookingRecipeBuilder: a smelting or blasting recipe.
package net.minecraft.data.recipes;

import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder {
    private SimpleCookingRecipeBuilder(String type, Ingredient ingredient, ItemLike result, float experience, int cookingTime) {
        super(type, RecipeCategory.MISC, result, 1);
        json.add("ingredient", ingredient(ingredient));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }

    /**
     * category and factory are ignored and the book category is always misc, while Minecraft's
     * version picks food, blocks or misc from the result.
     */
    public static <T extends AbstractCookingRecipe> SimpleCookingRecipeBuilder generic(Ingredient ingredient, RecipeCategory category, ItemLike result, float experience,
                                                                                       int cookingTime, RecipeSerializer<T> serializer, AbstractCookingRecipe.Factory<T> factory) {
        return new SimpleCookingRecipeBuilder(serializer.id(), ingredient, result, experience, cookingTime);
    }

    public SimpleCookingRecipeBuilder group(String group) {
        json.addProperty("group", group);
        return this;
    }
}
