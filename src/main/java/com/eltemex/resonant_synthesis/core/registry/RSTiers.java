/*
 * Defines the tool tier shared by the otherside tools.
 */
package com.eltemex.resonant_synthesis.core.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class RSTiers {
    /**
     * Sets 2834 uses, mining speed 11, attack bonus 6 and enchantability 22; the repair ingredient
     * is a supplier, so RSItems is read lazily.
     */
    public static final Tier OTHERSIDE = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2834, 11f, 6f, 22,
            () -> Ingredient.of(RSItems.otherside_ingot.get()));
}
