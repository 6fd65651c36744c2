// Stand-in for Minecraft's SonicBoom: the warden's sonic boom, ticked by its brain while it has an
// attack target (the boom's damage to the target is not modelled here).
package net.minecraft.world.entity.ai.behavior.warden;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.monster.warden.Warden;

public class SonicBoom extends Behavior<Warden> {
    public SonicBoom() {
        super(Map.of(MemoryModuleType.ATTACK_TARGET, MemoryStatus.VALUE_PRESENT));
    }

    @Override
    protected void tick(ServerLevel level, Warden owner, long gameTime) {
    }
}
