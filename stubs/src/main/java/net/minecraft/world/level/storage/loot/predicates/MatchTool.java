// Stand-in for Minecraft's MatchTool: passes when the context has a tool matching the predicate.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

/**
 * The predicate is required here, where Minecraft holds an optional one and passes any tool when
 * it is absent.
 */
public record MatchTool(ItemPredicate predicate) implements LootItemCondition {
    public static final MapCodec<MatchTool> CODEC = ItemPredicate.CODEC.fieldOf("predicate").xmap(MatchTool::new, MatchTool::predicate);

    public String getType() {
        return "minecraft:match_tool";
    }

    public boolean test(LootContext context) {
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        return tool != null && predicate.test(tool);
    }

    public static LootItemCondition.Builder toolMatches(ItemPredicate.Builder predicate) {
        return () -> new MatchTool(predicate.build());
    }
}
