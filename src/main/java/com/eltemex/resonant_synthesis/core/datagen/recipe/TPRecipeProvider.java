/*
 * Generates the mod's recipe data. buildRecipes writes each shaped, shapeless and smithing recipe
 * into the RecipeOutput it receives, and the static helpers build the shapes that repeat. The nine
 * equipment upgrades all go through othersideSmithing, which takes the upgrade template, a warden
 * item from Deeper Darker and an otherside ingot. The four compact calls each write a 3x3 packing
 * recipe and its 1-to-9 unpacking recipe. A recipe saved without an id takes its id from its
 * result item, so helpers that could produce the same result pass explicit ids instead. The
 * cooking helpers write one smelting or blasting recipe per input item, with ids under cooking/.
 */
package com.eltemex.resonant_synthesis.core.datagen.recipe;

import com.kyanite.deeperdarker.content.DDBlocks;
import com.kyanite.deeperdarker.content.DDItems;
import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * Data generation builds this provider with the pack output and registry lookup, and the
 * RecipeProvider base class then calls buildRecipes once to collect every recipe.
 */
public class TPRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public TPRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    private static String getName(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }

    @Override
    protected void buildRecipes(RecipeOutput consumer) {
        // The silence ring needs one nether star, four deeper ingots and three warden carapaces,
        // and the centre cell of the grid stays empty. Like the other shaped recipes here, it
        // unlocks once the player holds a deeper ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, RSItems.ring_silence.get(), 1)
                .define('s', Items.NETHER_STAR)
                .define('i', RSItems.ingot_of_the_deeper.get())
                .define('c', DDItems.WARDEN_CARAPACE.get())
                .pattern("sic")
                .pattern("i i")
                .pattern("cic")
                .unlockedBy(getHasName(RSItems.ingot_of_the_deeper.get()), has(RSItems.ingot_of_the_deeper.get()))
                .save(consumer);

        // Four fragments around one deeper ingot make one otherside ingot. It is saved under the
        // default id taken from the result item, which is why compact() gives its recipes explicit
        // ids.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, RSItems.otherside_ingot.get(), 1)
                .define('p', RSItems.otherside_fragment.get())
                .define('z', RSItems.ingot_of_the_deeper.get())
                .pattern(" p ")
                .pattern("pzp")
                .pattern(" p ")
                .unlockedBy(getHasName(RSItems.ingot_of_the_deeper.get()), has(RSItems.ingot_of_the_deeper.get()))
                .save(consumer);

        //Smithing item recipes

        //Armor 4
        othersideSmithing(consumer, DDItems.WARDEN_BOOTS.get(), RecipeCategory.COMBAT, RSItems.otherside_boots.get());
        othersideSmithing(consumer, DDItems.WARDEN_CHESTPLATE.get(), RecipeCategory.COMBAT, RSItems.otherside_chestplate.get());
        othersideSmithing(consumer, DDItems.WARDEN_LEGGINGS.get(), RecipeCategory.COMBAT, RSItems.otherside_leggings.get());
        othersideSmithing(consumer, DDItems.WARDEN_HELMET.get(), RecipeCategory.COMBAT, RSItems.otherside_helmet.get());
        //Tools 5
        othersideSmithing(consumer, DDItems.WARDEN_SWORD.get(), RecipeCategory.COMBAT, RSItems.otherside_sword.get());
        othersideSmithing(consumer, DDItems.WARDEN_PICKAXE.get(), RecipeCategory.TOOLS, RSItems.otherside_pickaxe.get());
        othersideSmithing(consumer, DDItems.WARDEN_AXE.get(), RecipeCategory.TOOLS, RSItems.otherside_axe.get());
        othersideSmithing(consumer, DDItems.WARDEN_SHOVEL.get(), RecipeCategory.TOOLS, RSItems.otherside_shovel.get());
        othersideSmithing(consumer, DDItems.WARDEN_HOE.get(), RecipeCategory.TOOLS, RSItems.otherside_hoe.get());

        //template
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, RSItems.otherside_upgrade_smithing_template.get(), 2)
                .define('S', RSItems.otherside_upgrade_smithing_template.get())
                .define('z', DDBlocks.SCULK_STONE_BRICKS.get())
                .define('a', RSItems.sculk_crystal.get())
                .pattern("aSa")
                .pattern("aza")
                .pattern("aaa")
                .unlockedBy(getHasName(RSItems.ingot_of_the_deeper.get()), has(RSItems.ingot_of_the_deeper.get()))
                .save(consumer);

        //9 to 1 and back

        compact(consumer, RSItems.otherside_ingot.get(), RSBlocks.otherside_block.get());
        // With the nugget calls below, an ingot both packs into its block and unpacks into nine
        // nuggets, so each ingot is the result of two recipes and the input of two more.
        compact(consumer, RSItems.ingot_of_the_deeper.get(), RSBlocks.block_of_the_deeper.get());
        compact(consumer, RSItems.otherside_nugget.get(), RSItems.otherside_ingot.get());
        compact(consumer, RSItems.nugget_of_the_deeper.get(), RSItems.ingot_of_the_deeper.get());

    }

    /**
     * Makes a 3x3 packing recipe (9 input to 1 result) and its reverse (1 result to 9 input). Both
     * get explicit ids because an ingot is the result of one call and the input of another.
     * Default ids from the result item would collide with each other and with the otherside ingot
     * recipe. For example, compact(otherside_nugget, otherside_ingot) saves
     * crafting/compact/otherside_nugget_from_otherside_ingot and
     * crafting/uncompact/otherside_ingot_from_otherside_nugget.
     */
    protected static void compact(RecipeOutput consumer, ItemLike input, ItemLike result) {
        // The same input fills all nine cells, so exactly nine input items give one result.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result, 1)
                .pattern("ccc")
                .pattern("ccc")
                .pattern("ccc")
                .define('c', input)
                .unlockedBy(getHasName(input), has(input))
                .save(consumer, ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "crafting/compact/" + getItemName(input) + "_from_" + getItemName(result)));

        // This reverse recipe is shapeless, so a single result item anywhere in the grid gives
        // back nine input items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, input, 9)
                .requires(result)
                .unlockedBy(getHasName(result), has(result))
                .save(consumer, ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "crafting/uncompact/" + getItemName(result) + "_from_" + getItemName(input)));
    }

    /**
     * The recipe is saved under the result's item name plus "_smithing", for example
     * otherside_boots_smithing, so it stays apart from the shaped and compact ids. Its unlock
     * criterion is named has_otherside_ingot and fires once the player holds an otherside ingot.
     */
    protected static void othersideSmithing(RecipeOutput consumer, Item baseItem, RecipeCategory category, Item result) {
        SmithingTransformRecipeBuilder.smithing(Ingredient.of(RSItems.otherside_upgrade_smithing_template.get()),
                        Ingredient.of(baseItem), Ingredient.of(RSItems.otherside_ingot.get()),
                        category, result)
                .unlocks("has_otherside_ingot", has(RSItems.otherside_ingot.get()))
                .save(consumer, getItemName(result) + "_smithing");
    }
    /**
     * Delegates to oreCooking with the smelting serializer, the SmeltingRecipe constructor and the
     * id suffix "_from_smelting".
     */
    protected static void oreSmelting(RecipeOutput consumer, List<ItemLike> itemLikeList, RecipeCategory recipeCategory, ItemLike result, float exp, int time, String group) {
        oreCooking(consumer, RecipeSerializer.SMELTING_RECIPE, SmeltingRecipe::new, itemLikeList, recipeCategory, result, exp, time, group, "_from_smelting");
    }

    /**
     * Writes one cooking recipe for each entry in the list, all sharing the same group, result,
     * experience and cooking time; an empty list writes nothing. For example, smelting into
     * sculk_crystal from deepslate_sculk_ore gives the id
     * resonant_synthesis:cooking/sculk_crystal_from_smelting_deepslate_sculk_ore, so every input
     * has its own id.
     */
    protected static <T extends AbstractCookingRecipe> void oreCooking(RecipeOutput consumer, RecipeSerializer<T> recipeSerializer, AbstractCookingRecipe.Factory<T> factory, List<ItemLike> itemLikeList, RecipeCategory recipeCategory, ItemLike result, float exp, int time, String group, String recipeName) {
        for (ItemLike itemlike : itemLikeList) {
            // Each recipe unlocks when the player holds that particular input, not any item from
            // the list.
            SimpleCookingRecipeBuilder.generic(Ingredient.of(itemlike), recipeCategory, result, exp, time, recipeSerializer, factory).group(group).unlockedBy(getHasName(itemlike), has(itemlike)).save(consumer, ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "cooking/" + getItemName(result) + recipeName + "_" + getItemName(itemlike)));
        }
    }

    /**
     * Same as oreSmelting, except it passes the blasting serializer, the BlastingRecipe
     * constructor and the suffix "_from_blasting", so smelting and blasting ids for the same input
     * never collide.
     */
    protected static void oreBlasting(@NotNull RecipeOutput finishedRecipeConsumer, List<ItemLike> itemLikeList, RecipeCategory recipeCategory, ItemLike result, float exp, int time, String group) {
        oreCooking(finishedRecipeConsumer, RecipeSerializer.BLASTING_RECIPE, BlastingRecipe::new, itemLikeList, recipeCategory, result, exp, time, group, "_from_blasting");
    }

}
