/*
 * Replaces the 0.05 double constant in WardenArmorItem.createAttributes with 0.007 whenever
 * RSConfig reports the warden speed fix as enabled.
 */
package com.eltemex.resonant_synthesis.mixin;

import com.kyanite.deeperdarker.content.items.WardenArmorItem;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.eltemex.resonant_synthesis.core.config.RSConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(WardenArmorItem.class)
public class MixinWardenArmorItem {

    /**
     * With remap off, createAttributes is matched by its name as written; the config is checked
     * each time that constant is evaluated.
     */
    @ModifyExpressionValue(
            method = "createAttributes",
            at = @At(
                    value = "CONSTANT",
                    args = "doubleValue=0.05d"
            ),
            remap = false
    )
    private static double resonant_synthesis$modifyWardenLeggingsSpeed(double original) {
        if (RSConfig.isFixWardenSpeedEnabled()) {
            return 0.007;
        }
        return original;
    }
}
