/*
 * Registers the soul capture enchantment under the resonant_synthesis namespace through a deferred
 * register. It is built as a very rare CapturingEnchantment tied to the main hand slot. The
 * supplier runs only after register attaches the deferred register to an event bus and
 * registration fires. Until then, SOUL_CAPTURE.get() cannot resolve.
 */
package com.eltemex.resonant_synthesis.core.registry;

import com.eltemex.resonant_synthesis.common.enchantment.CapturingEnchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENT = DeferredRegister.create(Registries.ENCHANTMENT, "resonant_synthesis");

    public static final DeferredHolder<Enchantment, Enchantment> SOUL_CAPTURE = ENCHANTMENT.register("soul_capture", () ->
            new CapturingEnchantment(
                    Enchantment.Rarity.VERY_RARE,
                    new EquipmentSlot[]{
                            EquipmentSlot.MAINHAND
                    }));


    /**
     * Call this once during setup, before any kill event reads SOUL_CAPTURE.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENT.register(eventBus);
    }
}
