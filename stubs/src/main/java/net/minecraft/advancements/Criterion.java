// Stand-in for Minecraft's Criterion: a condition that unlocks an advancement (here, a recipe's): having these items.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.world.level.ItemLike;

public record Criterion<T>(List<ItemLike> items) {
}
