/*
 * Doubles the stress capacity that Create reports for the create_fantasizing sculk engine by
 * rewriting the return value of getCapacity; every other block keeps its value.
 */
package com.eltemex.resonant_synthesis.mixin.create_fantasizing;

import com.simibubi.create.api.stress.BlockStressValues;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = BlockStressValues.class, remap = false)
public class SculkEngineStressMixin {
    private static final ResourceLocation SCULK_ENGINE_ID = ResourceLocation.fromNamespaceAndPath("create_fantasizing", "sculk_engine");

    @Inject(method = "getCapacity", at = @At("RETURN"), cancellable = true, remap = false)
    private static void resonant_synthesis$doubleSculkEngineCapacity(Block block, CallbackInfoReturnable<Double> cir) {
        // Matching by registry id needs no class from the other mod, and a null block is left as
        // it is.
        if (block != null && SCULK_ENGINE_ID.equals(BuiltInRegistries.BLOCK.getKey(block))) {
            // This runs at RETURN, so a reported capacity of 16 becomes 32.
            cir.setReturnValue(cir.getReturnValueD() * 2.0);
        }
    }
}
