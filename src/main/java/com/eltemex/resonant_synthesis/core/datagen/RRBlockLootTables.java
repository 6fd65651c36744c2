/*
 * Generates block loot tables for the mod's blocks. The two storage blocks drop themselves, and
 * the three sculk ores use the vanilla ore-drop shape with sculk crystals. The otherside ore drops
 * itself with Silk Touch and otherwise one otherside fragment, subject to explosion decay.
 * getKnownBlocks lists every block in RSBlocks.BLOCKS, and vanilla block loot generation fails on
 * a known block that has no table (unless it is registered with no loot table), so each newly
 * registered block needs an entry in generate.
 */
package com.eltemex.resonant_synthesis.core.datagen;

import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;

public class RRBlockLootTables extends BlockLootSubProvider {

    public RRBlockLootTables(HolderLookup.Provider registries) {
        // The empty set means no item is exempt from explosion decay, and enabling all feature
        // flags keeps any block from being skipped.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        dropSelf(RSBlocks.block_of_the_deeper.get());
        dropSelf(RSBlocks.otherside_block.get());

        // createOreDrop gives the ore block itself under Silk Touch, and otherwise the crystal
        // with a Fortune bonus and explosion decay.
        add(RSBlocks.deepslate_sculk_ore.get(), block -> createOreDrop(RSBlocks.deepslate_sculk_ore.get(), RSItems.sculk_crystal.get()));
        add(RSBlocks.sculk_stone_sculk_ore.get(), block -> createOreDrop(RSBlocks.sculk_stone_sculk_ore.get(), RSItems.sculk_crystal.get()));
        add(RSBlocks.gloomslate_sculk_ore.get(), block -> createOreDrop(RSBlocks.gloomslate_sculk_ore.get(), RSItems.sculk_crystal.get()));
        add(RSBlocks.sculk_stone_otherside_ore.get(), block -> createSilkTouchDispatchTable(block, applyExplosionDecay(block, LootItem.lootTableItem(RSItems.otherside_fragment.get()))));
    }

    @Override
    @NotNull
    protected Iterable<Block> getKnownBlocks() {
        // The register streams are flattened into one list, so more registers could be added here.
        // Each holder is resolved to its Block at this point.
        return Stream.of(
                        RSBlocks.BLOCKS.getEntries().stream()
                )
                .flatMap(Function.identity())
                .map(DeferredHolder::get)
                .collect(Collectors.toList());
    }
}
