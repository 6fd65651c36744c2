// Stand-in for Minecraft's SimpleCriterionTrigger: when it fires for a player, awards each loaded
// advancement criterion of this trigger whose conditions pass.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    @SuppressWarnings("unchecked")
    protected void trigger(ServerPlayer player, Predicate<T> predicate) {
        for (AdvancementHolder holder : player.serverLevel().getServer().getAdvancements().getAllAdvancements()) {
            holder.value().criteria().forEach((name, criterion) -> {
                if (criterion.trigger() == this && predicate.test((T) criterion.triggerInstance())) player.getAdvancements().award(holder, name);
            });
        }
    }

    public interface SimpleInstance {
        Optional<ContextAwarePredicate> player();
    }
}
