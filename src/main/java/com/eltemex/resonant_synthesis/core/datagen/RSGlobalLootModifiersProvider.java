/*
 * Generates the global loot modifiers that add this mod's items to other loot tables at run time.
 * start adds one named modifier per table and item, each pairing a condition array with an item to
 * AddItemModifier. They cover the warden's loot, five ancient temple chest tables and the ancient
 * vase block table. The table and chance pairs are the same ones EMILootDirectDropsProvider writes
 * as direct drops, so the two lists must be changed together.
 */
package com.eltemex.resonant_synthesis.core.datagen;

import com.eltemex.resonant_synthesis.common.loot.AddItemModifier;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemEnchantmentsPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemSubPredicates;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class RSGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    /**
     * The third argument is the mod id, the namespace under which the modifier files and the
     * global modifier list are written.
     */
    public RSGlobalLootModifiersProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "resonant_synthesis");
    }

    @Override
    protected void start() {
        // Matches the warden's default loot table id. The killed-by-player condition means a
        // warden death with no player credited as killer adds no ingot.
        add("ingot_of_the_deeper_from_warden", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(EntityType.WARDEN.getDefaultLootTable().location()).build(),
                        LootItemKilledByPlayerCondition.killedByPlayer().build()
                },
                RSItems.ingot_of_the_deeper.get()
        ));

        // Each temple entry needs both the table id match and its own random roll. Here 0.99 means
        // about one secret-chest loot roll in a hundred gets no fragment.
        add("fragment_depths_ancient_temple_secret", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_secret")).build(),
                        LootItemRandomChanceCondition.randomChance(0.99f).build()
                },
                RSItems.otherside_fragment.get()
        ));
        add("fragment_depths_ancient_temple_basements", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_basement")).build(),
                        LootItemRandomChanceCondition.randomChance(0.40f).build()
                },
                RSItems.otherside_fragment.get()
        ));
        add("fragment_depths_ancient_temple_apex", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_apex")).build(),
                        LootItemRandomChanceCondition.randomChance(0.30f).build()
                },
                RSItems.otherside_fragment.get()
        ));
        add("fragment_depths_ancient_temple_storage", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_storage")).build(),
                        LootItemRandomChanceCondition.randomChance(0.20f).build()
                },
                RSItems.otherside_fragment.get()
        ));
        add("fragment_depths_ancient_temple_fountain", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_fountain")).build(),
                        LootItemRandomChanceCondition.randomChance(0.15f).build()
                },
                RSItems.otherside_fragment.get()
        ));

        // Templates use separate modifiers from the fragments, so the same chest rolls for each on
        // its own. The secret chest gives both with chance 0.99 × 0.25 ≈ 0.25, and neither with
        // 0.01 × 0.75 = 0.0075.
        add("smithing_template_ancient_temple_secret", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_secret")).build(),
                        LootItemRandomChanceCondition.randomChance(0.25f).build()
                },
                RSItems.otherside_upgrade_smithing_template.get()
        ));
        // 0.025 is a 1-in-40 chance each time the basement table is rolled.
        add("smithing_template_ancient_temple_basement", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_basement")).build(),
                        LootItemRandomChanceCondition.randomChance(0.025f).build()
                },
                RSItems.otherside_upgrade_smithing_template.get()
        ));
        add("smithing_template_ancient_temple_apex", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_apex")).build(),
                        LootItemRandomChanceCondition.randomChance(0.025f).build()
                },
                RSItems.otherside_upgrade_smithing_template.get()
        ));
        add("smithing_template_ancient_temple_storage", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_storage")).build(),
                        LootItemRandomChanceCondition.randomChance(0.025f).build()
                },
                RSItems.otherside_upgrade_smithing_template.get()
        ));
        add("smithing_template_ancient_temple_fountain", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:chests/ancient_temple_fountain")).build(),
                        LootItemRandomChanceCondition.randomChance(0.025f).build()
                },
                RSItems.otherside_upgrade_smithing_template.get()
        ));

        // The predicate matches a tool that has Silk Touch at level 1 or higher, and inverting it
        // lets every other tool through. When the loot context has no tool, MatchTool fails, so
        // the inverted condition passes. registries is the lookup inherited from
        // GlobalLootModifierProvider, and getOrThrow stops datagen if the Silk Touch key cannot be
        // resolved.
        LootItemCondition noSilkTouch = InvertedLootItemCondition.invert(
                MatchTool.toolMatches(
                        ItemPredicate.Builder.item()
                                .withSubPredicate(
                                        ItemSubPredicates.ENCHANTMENTS,
                                        ItemEnchantmentsPredicate.enchantments(List.of(
                                                new EnchantmentPredicate(registries.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), MinMaxBounds.Ints.atLeast(1))
                                        ))
                                )
                )
        ).build();
        // Three conditions: the table id, a 1-in-5 roll and no Silk Touch. Breaking a vase with a
        // Silk Touch tool therefore never adds a crystal.
        add("sculk_crystal_ancient_vase", new AddItemModifier(
                new LootItemCondition[]{
                        LootTableIdCondition.builder(ResourceLocation.parse("deeperdarker:blocks/ancient_vase")).build(),
                        LootItemRandomChanceCondition.randomChance(0.20f).build(),
                        noSilkTouch
                },
                RSItems.sculk_crystal.get()
        ));
    }
}
