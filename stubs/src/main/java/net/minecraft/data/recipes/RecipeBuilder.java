// Stand-in for Minecraft's RecipeBuilder: a recipe built as its JSON with its unlock criteria, saved under its result's id or a given one (a bare name is in the minecraft namespace).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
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
        JsonObject out = new JsonObject();
        out.addProperty("id", getDefaultRecipeId(result).toString());
        out.addProperty("count", count);
        json.add("result", out);
    }

    protected static JsonObject ingredient(Ingredient ingredient) {
        ItemStack[] items = ingredient.getItems();
        if (items.length != 1) throw new IllegalArgumentException("Only single-item ingredients are stood in");
        JsonObject json = new JsonObject();
        json.addProperty("item", getDefaultRecipeId(items[0].getItem()).toString());
        return json;
    }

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
        validate(id);
        output.accept(id, json);
    }

    protected void validate(ResourceLocation id) {
    }

    static ResourceLocation getDefaultRecipeId(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem());
    }
}
