/*
 * Helmet model built from one head cube: createBodyModel defines the mesh, the renderer bakes it
 * and passes the baked root to the constructor, and renderToBuffer draws only that head part.
 */
package com.eltemex.resonant_synthesis.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * The Otherside helmet: a shell around the head.
 */
public class OthersideHelmetModel<T extends LivingEntity> extends EntityModel<T> {
    private final ModelPart head;

    public OthersideHelmetModel(ModelPart root) {
        // The baked root must have a child named "head", which createBodyModel adds; getChild
        // throws when the child is missing.
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyModel() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The 8x8x8 box covers the vanilla head, with x and z from -4 to 4 and y from -8 to 0.
        // CubeDeformation(1.0F) pushes each face one unit outward, so the shell sits outside the
        // head.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The cube unwraps to a 32 by 16 area at texOffs(0, 0), so it fits on the 64 by 32 sheet.
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        head.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
