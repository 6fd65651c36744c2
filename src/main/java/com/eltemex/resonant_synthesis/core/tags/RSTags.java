/*
 * Holds tag keys under the resonant_synthesis namespace; the nested Items class defines
 * SILENCE_RINGS, an item tag key that resolves to resonant_synthesis:silence_rings in the item
 * registry.
 */
package com.eltemex.resonant_synthesis.core.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class RSTags {

    public static class Items {
        public static final TagKey<Item> SILENCE_RINGS =
                TagKey.create(
                        Registries.ITEM,
                        ResourceLocation.fromNamespaceAndPath(
                                "resonant_synthesis",
                                "silence_rings"
                        )
                );
    }
}
