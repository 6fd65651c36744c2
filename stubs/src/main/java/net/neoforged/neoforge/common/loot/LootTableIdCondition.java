// Stand-in for NeoForge's LootTableIdCondition: passes when the rolled table has the given id.
package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    public static final MapCodec<LootTableIdCondition> CODEC = Codec.STRING.fieldOf("loot_table_id")
            .xmap(id -> new LootTableIdCondition(ResourceLocation.parse(id)), c -> c.targetLootTableId.toString());

    /**
     * This stub returns the type's id as a string; NeoForge returns the registered
     * LootItemConditionType.
     */
    public String getType() {
        return "neoforge:loot_table_id";
    }

    public boolean test(LootContext context) {
        return targetLootTableId.equals(context.getQueriedLootTableId());
    }

    public static LootItemCondition.Builder builder(ResourceLocation targetLootTableId) {
        return () -> new LootTableIdCondition(targetLootTableId);
    }
}
