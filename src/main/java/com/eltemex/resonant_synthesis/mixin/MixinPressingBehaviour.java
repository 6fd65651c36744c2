/*
 * Wraps both playOnServer sound calls inside Create's PressingBehaviour tick and skips them when
 * the behaviour belongs to a DeeperPressBlockEntity. Any other press passes its original arguments
 * through unchanged, so only the deeper press is silenced.
 */
package com.eltemex.resonant_synthesis.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.eltemex.resonant_synthesis.compat.create.DeeperPressBlockEntity;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.kinetics.press.PressingBehaviour;

import net.minecraft.core.Vec3i;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(PressingBehaviour.class)
public class MixinPressingBehaviour {

    /** 深层压机不播放压制音效（无音量参数的重载） */
    @WrapOperation(method = "tick()V", remap = false, at = @At(value = "INVOKE",
            target = "Lcom/simibubi/create/AllSoundEvents$SoundEntry;playOnServer(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Vec3i;)V",
            remap = false))
    private void resonant_synthesis$suppressActivationOnBelt(
            AllSoundEvents.SoundEntry instance, Level level, Vec3i pos,
            Operation<Void> original) {
        // The double cast is needed because the mixin class is not a PressingBehaviour at compile
        // time; at run time this is the target instance.
        PressingBehaviour self = (PressingBehaviour) (Object) this;
        // Returning without original.call drops just this sound, and the rest of tick still runs.
        if (self.blockEntity instanceof DeeperPressBlockEntity) return;
        original.call(instance, level, pos);
    }

    /** 深层压机不播放压制音效（带音量与音调参数的重载） */
    @WrapOperation(method = "tick()V", remap = false, at = @At(value = "INVOKE",
            target = "Lcom/simibubi/create/AllSoundEvents$SoundEntry;playOnServer(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/Vec3i;FF)V",
            remap = false))
    private void resonant_synthesis$suppressActivation(
            AllSoundEvents.SoundEntry instance, Level level, Vec3i pos,
            float volume, float pitch, Operation<Void> original) {
        PressingBehaviour self = (PressingBehaviour) (Object) this;
        if (self.blockEntity instanceof DeeperPressBlockEntity) return;
        // Forwards volume and pitch untouched, so ordinary presses sound as before.
        original.call(instance, level, pos, volume, pitch);
    }
}
