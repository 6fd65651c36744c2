/*
 * Draws the normal Create fluid tank and then, on a controller tank, lays up to two frequency
 * items flat on its top face. No items are drawn when both stacks are empty or when the camera is
 * more than 24 blocks from the controller block's centre.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.content.fluids.tank.FluidTankRenderer;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * 另面储罐渲染器。继承原版渲染（液位等），在顶部额外渲染两个频率物品。
 */
public class OthersideTankRenderer extends FluidTankRenderer {

    public OthersideTankRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected void renderSafe(FluidTankBlockEntity be, float partialTicks,
                              PoseStack ms, MultiBufferSource buffer, int light, int overlay) {
        super.renderSafe(be, partialTicks, ms, buffer, light, overlay);

        // Only the controller draws the items, so a multi-block tank shows them once instead of
        // once per block.
        if (!be.isController()) return;

        if (!(be instanceof OthersideTankBlockEntity ot)) return;
        ItemStack freq0 = ot.getFrequency(0);
        ItemStack freq1 = ot.getFrequency(1);
        if (freq0.isEmpty() && freq1.isEmpty()) return;

        Entity camera = Minecraft.getInstance().cameraEntity;
        if (camera != null) {
            double distSq = camera.position().distanceToSqr(Vec3.atCenterOf(be.getBlockPos()));
            // 576 is 24 squared, so squared distances can be compared without a square root; with
            // no camera entity the check is skipped.
            if (distSq > 576) return; // 必须 < 24 格！
        }

        float w = be.getWidth();
        float h = be.getHeight();
        float centerX = w / 2f;
        float centerZ = w / 2f;
        float offsetX = 0.35f;
        float ySurface = 0.005f;

        for (int i = 0; i < 2; i++) {
            ItemStack stack = (i == 0) ? freq0 : freq1;
            if (stack.isEmpty()) continue;

            ms.pushPose();
            // Slot 0 sits 0.175 left of the centre and slot 1 sits 0.175 right of it; with width 3
            // that gives x = 1.325 and 1.675.
            float x = (i == 0) ? (-offsetX / 2f) : (offsetX / 2f);
            ms.translate(centerX + x, h + ySurface, centerZ);
            // A 90 degree turn about X lays the item flat, and the small ySurface lift keeps it
            // just above the top face.
            ms.mulPose(Axis.XP.rotationDegrees(90f));
            float itemScale = 0.5f;
            ms.scale(itemScale, itemScale, itemScale);

            ValueBoxRenderer.renderItemIntoValueBox(stack, ms, buffer, light, overlay);
            // Popping restores the pose, so the second item's translation starts from the tank
            // origin rather than from the first item.
            ms.popPose();
        }
    }
}
