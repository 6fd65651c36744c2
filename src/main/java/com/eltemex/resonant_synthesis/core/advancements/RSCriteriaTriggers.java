/*
 * Declares the mod's advancement trigger register and queues one trigger, the shared
 * EchoShardConversionTrigger instance, under the id echo_shard_from_sonic_boom.
 */
package com.eltemex.resonant_synthesis.core.advancements;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSCriteriaTriggers {
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGER_TYPES = DeferredRegister.create(
            Registries.TRIGGER_TYPE, "resonant_synthesis");

    static {
        TRIGGER_TYPES.register("echo_shard_from_sonic_boom",
                () -> EchoShardConversionTrigger.INSTANCE);
    }

    /**
     * Must be called with the mod event bus during construction, or the queued trigger is never
     * registered.
     */
    public static void register(IEventBus eventBus) {
        TRIGGER_TYPES.register(eventBus);
    }
}
