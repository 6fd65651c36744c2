/*
 * Defines the configured ore feature for the mod's deepslate sculk ore. The key is created once.
 * bootstrap, run by the datapack entry builder, registers an ore configuration under that key
 * which replaces only blocks in the deepslate ore-replaceable tag.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.configured_feature;

import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRConfiguredFeatureUtils;
import com.eltemex.resonant_synthesis.core.registry.RSBlocks;

import java.util.List;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class RROreFeatures {

    public static final ResourceKey<ConfiguredFeature<?, ?>> overworld_deepslate_sculk_ore = RRConfiguredFeatureUtils.registerKey("overworld_deepslate_sculk_ore");

    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        // Targets are matched by block tag, so only the stone types listed in the vanilla
        // deepslate-replaceables tag are swapped for the ore.
        RuleTest deepslateReplaceable = new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);

        List<OreConfiguration.TargetBlockState> overworldSculkOres = List.of(
                OreConfiguration.target(deepslateReplaceable, RSBlocks.deepslate_sculk_ore.get().defaultBlockState())
        );

        // A vein size of 3 keeps veins small. An air-exposure discard chance of 1.0 drops every
        // ore block that would touch air, so veins stay fully buried.
        RRConfiguredFeatureUtils.register(context, overworld_deepslate_sculk_ore, Feature.ORE, new OreConfiguration(
                overworldSculkOres, 3, 1.0f
        ));
    }
}
