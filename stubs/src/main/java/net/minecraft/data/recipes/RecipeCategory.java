// Stand-in for Minecraft's RecipeCategory: the recipe book tab a generated recipe is filed under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    TOOLS, COMBAT, MISC
}
