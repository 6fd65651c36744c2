// Stand-in for Minecraft's SmithingTransformRecipeBuilder: a smithing_transform recipe (template, base, addition).
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends RecipeBuilder {
    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, Item result) {
        super("minecraft:smithing_transform", null, result, 1);
        json.add("template", ingredient(template));
        json.add("base", ingredient(base));
        json.add("addition", ingredient(addition));
    }

    /**
     * category is dropped; Minecraft's version uses it only for the advancement's folder, which
     * this stub does not write.
     */
    public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, result);
    }

    public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) {
        unlockedBy(name, criterion);
        return this;
    }
}
