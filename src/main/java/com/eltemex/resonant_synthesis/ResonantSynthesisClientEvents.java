/*
 * Registers the client-only hooks for the Otherside helmet on the mod event bus. registerLayers
 * registers the helmet's layer definition. addLayers then adds an OthersideHelmetRenderer layer to
 * every player renderer and to the armor stand renderer, passing each one the event's entity model
 * set. Client setup only writes two log lines, and the second reads the current user's name from
 * the Minecraft client.
 */
package com.eltemex.resonant_synthesis;

import com.eltemex.resonant_synthesis.client.model.OthersideHelmetModel;
import com.eltemex.resonant_synthesis.client.render.OthersideHelmetRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "resonant_synthesis", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ResonantSynthesisClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ResonantSynthesis.LOGGER.info("HELLO FROM CLIENT SETUP");
        ResonantSynthesis.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(OthersideHelmetRenderer.MODEL, OthersideHelmetModel::createBodyModel);
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {

        // getSkins names each player model variant, and only renderers that are PlayerRenderer
        // instances get the layer, so any other renderer type under a skin name is skipped.
        event.getSkins().forEach(name -> {
            var skinRenderer = event.getSkin(name);
            if (skinRenderer instanceof PlayerRenderer playerRenderer) {
                playerRenderer.addLayer(new OthersideHelmetRenderer<>(playerRenderer, event.getEntityModels()));
            }
        });

        // The instanceof test also covers a null or differently typed armor stand renderer, and in
        // that case no layer is added.
        if (event.getRenderer(EntityType.ARMOR_STAND) instanceof ArmorStandRenderer renderer) {
            renderer.addLayer(new OthersideHelmetRenderer<>(renderer, event.getEntityModels()));
        }
    }

}
