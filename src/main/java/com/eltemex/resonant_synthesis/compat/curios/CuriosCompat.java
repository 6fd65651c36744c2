package com.eltemex.resonant_synthesis.compat.curios;

import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.eltemex.resonant_synthesis.core.tags.RSTags;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;

/**
 * Curios hooks; callers reach them only while Curios is loaded.
 */
public class CuriosCompat {
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerItem(CuriosCapability.ITEM, (stack, context) -> new SilenceRingCurio(stack), RSItems.ring_silence.get());
    }

    /**
     * True when a curio slot holds an item of resonant_synthesis:silence_rings.
     */
    public static boolean hasSilenceRing(LivingEntity entity) {
        return CuriosApi.getCuriosInventory(entity)
                .map(curios -> curios.isEquipped(stack -> stack.is(RSTags.Items.SILENCE_RINGS)))
                .orElse(false);
    }
}
