// Stand-in for Minecraft's LootItemKilledByPlayerCondition: passes when a player dealt the last damage.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record LootItemKilledByPlayerCondition() implements LootItemCondition {
    public static final MapCodec<LootItemKilledByPlayerCondition> CODEC = MapCodec.of((c, out) -> {}, in -> new LootItemKilledByPlayerCondition());

    public String getType() {
        return "minecraft:killed_by_player";
    }

    public boolean test(LootContext context) {
        return context.hasParam(LootContextParams.LAST_DAMAGE_PLAYER);
    }

    /**
     * Builds a new condition on each call, where Minecraft hands out one shared instance.
     */
    public static LootItemCondition.Builder killedByPlayer() {
        return LootItemKilledByPlayerCondition::new;
    }
}
