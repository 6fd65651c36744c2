/*
 * Datagen bootstrap for a single biome modifier. It adds the overworld deepslate sculk ore placed
 * feature to every biome tagged as overworld, during the underground ores step.
 * RRBiomeModifiersUtils builds the modifier from registry lookups taken from the bootstrap
 * context.
 */
package com.eltemex.resonant_synthesis.core.datagen.boostrap.biome;

import com.eltemex.resonant_synthesis.core.datagen.boostrap.placement.RROrePlacements;
import com.eltemex.resonant_synthesis.core.datagen.boostrap.util.RRBiomeModifiersUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class RROreBiomeModifiers {
    public static final ResourceKey<BiomeModifier> add_overworld_deepslate_sculk_ore = RRBiomeModifiersUtils.registerKey("add_overworld_deepslate_sculk_ore");

    public static void bootstrap(BootstrapContext<BiomeModifier> context) {
        // The placed feature lookup must resolve RROrePlacements.overworld_deepslate_sculk_ore, so
        // that placed feature has to be bootstrapped in the same data run.
        RRBiomeModifiersUtils.newBiomeModifier(context, context.lookup(Registries.PLACED_FEATURE), context.lookup(Registries.BIOME),
                add_overworld_deepslate_sculk_ore, BiomeTags.IS_OVERWORLD, RROrePlacements.overworld_deepslate_sculk_ore, GenerationStep.Decoration.UNDERGROUND_ORES);
    }
}
