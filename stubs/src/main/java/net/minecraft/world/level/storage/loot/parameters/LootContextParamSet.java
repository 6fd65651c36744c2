// Stand-in for Minecraft's LootContextParamSet: a kind of loot table (block, entity, chest), by id.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation id) {
}
