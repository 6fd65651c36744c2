// Stand-in for Minecraft's EntityRenderDispatcher: the entity and player-skin renderers, created on
// reload, after which NeoForge's EntityRenderersEvent.AddLayers is posted on the mod buses.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public class EntityRenderDispatcher {
    private final EntityModelSet entityModels;
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    private Map<PlayerSkin.Model, EntityRenderer<? extends Player>> playerRenderers = Map.of();

    public EntityRenderDispatcher(EntityModelSet entityModels) {
        this.entityModels = entityModels;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        // Looks up by type only, unlike Minecraft, which picks player renderers by skin.
        return (EntityRenderer<? super T>) renderers.get(entity.getType());
    }

    public Map<PlayerSkin.Model, EntityRenderer<? extends Player>> getSkinMap() {
        return playerRenderers;
    }

    public void onResourceManagerReload() {
        // Only armour stands get a renderer here; Minecraft builds one per entity type.
        renderers = Map.of(EntityType.ARMOR_STAND, new ArmorStandRenderer());
        playerRenderers = Map.of(PlayerSkin.Model.WIDE, new PlayerRenderer(), PlayerSkin.Model.SLIM, new PlayerRenderer());
        FMLLoader.postModBus(new EntityRenderersEvent.AddLayers(renderers, playerRenderers, entityModels));
    }
}
