// Stand-in for Minecraft's LootContext: one roll's values, its random source and (NeoForge) the table's id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public record LootContext(LootParams params, RandomSource getRandom, ResourceLocation getQueriedLootTableId) {
    public boolean hasParam(LootContextParam<?> param) {
        return params.getParamOrNull(param) != null;
    }

    public <T> T getParamOrNull(LootContextParam<T> param) {
        return params.getParamOrNull(param);
    }
}
