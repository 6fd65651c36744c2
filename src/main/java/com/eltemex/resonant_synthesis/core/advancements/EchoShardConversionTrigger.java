/*
 * Advancement criterion that has no condition other than the optional player predicate.
 * trigger(player) fires it for that player, and every listening instance whose player predicate
 * matches is granted.
 */
package com.eltemex.resonant_synthesis.core.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * Fired for each player near an amethyst cluster that a warden's sonic boom turns into an echo shard.
 */
public class EchoShardConversionTrigger extends SimpleCriterionTrigger<EchoShardConversionTrigger.TriggerInstance> {
    /**
     * Single shared instance that the calling code fires.
     */
    public static final EchoShardConversionTrigger INSTANCE = new EchoShardConversionTrigger();

    @Override
    public Codec<TriggerInstance> codec() {
        return TriggerInstance.CODEC;
    }

    public void trigger(ServerPlayer player) {
        // The always-true test leaves all matching to the player predicate, which
        // SimpleCriterionTrigger checks first.
        this.trigger(player, instance -> true);
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
        /**
         * The "player" field is optional, so advancement JSON may leave it out, and the criterion
         * then matches any player.
         */
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player)
        ).apply(instance, TriggerInstance::new));
    }
}
