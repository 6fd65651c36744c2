// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting_shaped recipe from a pattern and its keys.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
        json.add("key", key);
        json.add("pattern", pattern);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /**
     * Unlike Minecraft's, a space is accepted as a symbol, and pattern rows and keys are never
     * checked against each other.
     */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        if (key.has(symbol.toString())) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        key.add(symbol.toString(), ingredient(Ingredient.of(item)));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }
}
