// Stand-in for Minecraft's RecipeProvider: writes the recipes built (no recipe advancements: has() names no trigger); a duplicate id fails the run.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registries = registries;
    }

    /**
     * Writes recipe JSON only; Minecraft's RecipeProvider also saves each recipe's unlock
     * advancement.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        return registries.thenAccept(lookup -> buildRecipes((id, recipe) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(cache, recipe, output.json("data", id, "recipe"));
        }));
    }

    protected abstract void buildRecipes(RecipeOutput output);

    /**
     * The trigger is null here; Minecraft's has() builds an inventory-changed trigger for the
     * item.
     */
    protected static Criterion<ItemLike> has(ItemLike item) {
        return new Criterion<>(null, item);
    }

    protected static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }

    protected static String getItemName(ItemLike item) {
        return RecipeBuilder.getDefaultRecipeId(item).getPath();
    }

    public String getName() {
        return "Recipes";
    }
}
