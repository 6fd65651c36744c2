// Stand-in for Minecraft's LootItemCondition: a test on the loot context, written with its type under "condition".
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    Codec<LootItemCondition> DIRECT_CODEC = Codec.STRING.dispatch("condition", LootItemCondition::getType, type -> switch (type) {
        case "minecraft:inverted" -> (MapCodec<? extends LootItemCondition>) InvertedLootItemCondition.CODEC;
        case "minecraft:random_chance" -> LootItemRandomChanceCondition.CODEC;
        case "minecraft:killed_by_player" -> LootItemKilledByPlayerCondition.CODEC;
        case "minecraft:match_tool" -> MatchTool.CODEC;
        case "neoforge:loot_table_id" -> LootTableIdCondition.CODEC;
        // Only these five types decode; any other type Minecraft registers throws here.
        default -> throw new IllegalArgumentException("Unknown loot condition " + type);
    });

    String getType();

    interface Builder {
        LootItemCondition build();
    }
}
