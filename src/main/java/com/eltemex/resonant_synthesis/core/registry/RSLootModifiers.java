/*
 * Deferred register for global loot modifier codecs. Its single entry maps add_item to
 * AddItemModifier.CODEC, and register attaches the register to the mod bus from the mod
 * constructor.
 */
package com.eltemex.resonant_synthesis.core.registry;

import com.eltemex.resonant_synthesis.common.loot.AddItemModifier;
import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class RSLootModifiers {
    /**
     * The registry is NeoForge's own and is keyed by codec; the namespace gives the entry the id
     * resonant_synthesis:add_item.
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "resonant_synthesis");

    /**
     * The generated loot modifier files name this codec as "resonant_synthesis:add_item".
     */
    public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<AddItemModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", () -> AddItemModifier.CODEC);

    public static void register(IEventBus eventBus) {
        // Must run during mod construction, before the registry events fire, or the codec is never
        // registered and loot modifier files that name it fail to load.
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
