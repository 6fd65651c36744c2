// Stand-in for Minecraft's RecipeBuilder: a recipe as its JSON, saved under its result's id or a given one once it has an unlock criterion.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final JsonObject json = new JsonObject();
    private final ItemLike result;
    private boolean unlockable;

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.result = result;
        json.addProperty("type", type);
        if (category != null) json.addProperty("category", category == RecipeCategory.MISC ? "misc" : "equipment");
        json.add("result", ingredient(result, "id"));
        json.getAsJsonObject("result").addProperty("count", count);
    }

    /**
     * Only the first item of the ingredient is written, while Minecraft's version serializes all
     * of its items.
     */
    protected static JsonObject ingredient(Ingredient ingredient) {
        return ingredient(ingredient.getItems()[0].getItem(), "item");
    }

    private static JsonObject ingredient(ItemLike item, String key) {
        JsonObject json = new JsonObject();
        json.addProperty(key, getDefaultRecipeId(item).toString());
        return json;
    }

    /**
     * The name and criterion are dropped, while Minecraft's version keeps them to build the unlock
     * advancement.
     */
    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        unlockable = true;
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, getDefaultRecipeId(result));
    }

    public void save(RecipeOutput output, String id) {
        save(output, ResourceLocation.parse(id));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        if (!unlockable) throw new IllegalStateException("No way of obtaining recipe " + id);
        output.accept(id, json);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem());
    }
}
