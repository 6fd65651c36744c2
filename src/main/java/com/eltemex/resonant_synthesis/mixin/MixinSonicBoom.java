/*
 * Hooks the warden's sonic boom behaviour to pass the warden and its attack target to
 * EchoShardHandler, at most once per 60 game ticks for each warden.
 */
package com.eltemex.resonant_synthesis.mixin;

import com.eltemex.resonant_synthesis.core.events.EchoShardHandler;

import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.warden.SonicBoom;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.warden.Warden;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SonicBoom.class)
public class MixinSonicBoom {

    // Game time at which each warden's sonic boom was last handled
    @Unique
    private static final WeakHashMap<Warden, Long> resonant_synthesis$lastSonicBoom = new WeakHashMap<>();

    /**
     * Runs after every tick of the behaviour; the map is static and shared by all instances, so
     * the limit applies per warden rather than per behaviour object.
     */
    @Inject(method = "tick(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/monster/warden/Warden;J)V", at = @At("TAIL"))
    private void onSonicBoomTick(ServerLevel level, Warden warden, long gameTime, CallbackInfo ci) {
        Long lastTime = resonant_synthesis$lastSonicBoom.get(warden);
        // If a boom was handled at time 1000, calls up to 1059 return here and 1060 passes.
        if (lastTime != null && gameTime - lastTime < 60L) {
            return;
        }

        warden.getBrain().getMemory(MemoryModuleType.ATTACK_TARGET).ifPresent(target -> {
            // The time is stored only when a target exists, so ticks without one do not start the
            // cooldown.
            resonant_synthesis$lastSonicBoom.put(warden, gameTime);

            EchoShardHandler.handleSonicBoom(warden, target);
        });
    }
}
