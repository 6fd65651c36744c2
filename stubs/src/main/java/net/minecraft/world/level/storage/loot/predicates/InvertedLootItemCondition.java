// Stand-in for Minecraft's InvertedLootItemCondition: passes when its term fails.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.storage.loot.LootContext;

public record InvertedLootItemCondition(LootItemCondition term) implements LootItemCondition {
    public static final MapCodec<InvertedLootItemCondition> CODEC = DIRECT_CODEC.fieldOf("term").xmap(InvertedLootItemCondition::new, InvertedLootItemCondition::term);

    /**
     * Gives the type's id as a plain string, where Minecraft returns a LootItemConditionType.
     */
    public String getType() {
        return "minecraft:inverted";
    }

    public boolean test(LootContext context) {
        return !term.test(context);
    }

    public static LootItemCondition.Builder invert(LootItemCondition.Builder term) {
        return () -> new InvertedLootItemCondition(term.build());
    }
}
