package com.eltemex.resonant_synthesis.core.events;

import com.eltemex.resonant_synthesis.common.item.OthersideArmorItem;
import com.eltemex.resonant_synthesis.compat.curios.CuriosCompat;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.VanillaGameEvent;

@EventBusSubscriber(modid = "resonant_synthesis")
public class SilenceEvents {
    /**
     * Vibrations caused by a wearer of a silence ring (in a curio slot) or of the full Otherside
     * set are cancelled, so no sculk sensor or warden hears them.
     */
    @SubscribeEvent
    public static void onVanillaGameEvent(VanillaGameEvent event) {
        if (event.getCause() instanceof LivingEntity entity && (OthersideArmorItem.hasFullSet(entity)
                || ModList.get().isLoaded("curios") && CuriosCompat.hasSilenceRing(entity))) {
            event.setCanceled(true);
        }
    }
}
