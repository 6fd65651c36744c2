// Stand-in for Minecraft's LootItemRandomChanceCondition: passes when the context's random float is under the chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
    public static final MapCodec<LootItemRandomChanceCondition> CODEC = Codec.FLOAT.fieldOf("chance").xmap(LootItemRandomChanceCondition::new, LootItemRandomChanceCondition::chance);

    /**
     * A plain string id here, where Minecraft's getType returns a LootItemConditionType object.
     */
    public String getType() {
        return "minecraft:random_chance";
    }

    public boolean test(LootContext context) {
        return context.getRandom().nextFloat() < chance;
    }

    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> new LootItemRandomChanceCondition(chance);
    }
}
