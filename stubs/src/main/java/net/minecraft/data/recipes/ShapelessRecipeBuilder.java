// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting_shapeless recipe from its ingredients.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
        json.add("ingredients", ingredients);
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        ingredients.add(ingredient(Ingredient.of(item)));
        return this;
    }
}
