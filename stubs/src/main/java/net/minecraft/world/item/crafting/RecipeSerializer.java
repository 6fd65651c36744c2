// Stand-in for Minecraft's RecipeSerializer: a recipe kind, by id.
package net.minecraft.world.item.crafting;

public record RecipeSerializer<T>(String id) {
    public static final RecipeSerializer<SmeltingRecipe> SMELTING_RECIPE = new RecipeSerializer<>("minecraft:smelting");
    public static final RecipeSerializer<BlastingRecipe> BLASTING_RECIPE = new RecipeSerializer<>("minecraft:blasting");
}
