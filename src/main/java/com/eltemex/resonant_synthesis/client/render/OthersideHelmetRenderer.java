/*
 * Render layer that draws the Otherside helmet shell on an entity's head. The constructor bakes
 * OthersideHelmetModel once from the model set. Each frame, render checks the entity's head slot
 * and draws the model with the armour texture only when that slot holds the otherside helmet item.
 */
package com.eltemex.resonant_synthesis.client.render;

import com.eltemex.resonant_synthesis.client.model.OthersideHelmetModel;
import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws the helmet model on an entity wearing the otherside helmet in its head slot. The model is
 * baked from MODEL, so its layer definition must be registered before the layer is created.
 */
public class OthersideHelmetRenderer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Key that bakeLayer looks up in the model set.
     */
    public static final ModelLayerLocation MODEL = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "otherside_helmet"), "main");
    /**
     * Full texture path including .png, because RenderType takes the texture location directly
     * rather than a sprite from an atlas.
     */
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "textures/models/armor/otherside_helmet.png");

    private final OthersideHelmetModel<T> model;

    public OthersideHelmetRenderer(RenderLayerParent<T, M> renderer, EntityModelSet models) {
        super(renderer);
        this.model = new OthersideHelmetModel<>(models.bakeLayer(MODEL));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing,
            float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The method returns without drawing when the head slot is empty or holds any other item;
        // an empty stack fails the is() check.
        if (!entity.getItemBySlot(EquipmentSlot.HEAD).is(RSItems.otherside_helmet.get())) return;
        // armorCutoutNoCull drops transparent texels and draws both faces of each quad. NO_OVERLAY
        // skips the red hurt tint, and color -1 is opaque white in ARGB, so the texture is drawn
        // untinted.
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.armorCutoutNoCull(TEXTURE)), packedLight,
                OverlayTexture.NO_OVERLAY, -1);
    }
}
