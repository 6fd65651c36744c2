// Stand-in for Minecraft's LootContextParamSets: the loot table kinds.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

/**
 * Only three of Minecraft's loot table kinds appear here.
 */
public class LootContextParamSets {
    public static final LootContextParamSet CHEST = new LootContextParamSet(ResourceLocation.withDefaultNamespace("chest"));
    public static final LootContextParamSet ENTITY = new LootContextParamSet(ResourceLocation.withDefaultNamespace("entity"));
    public static final LootContextParamSet BLOCK = new LootContextParamSet(ResourceLocation.withDefaultNamespace("block"));
}
