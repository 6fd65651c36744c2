// Stand-in for Minecraft's Behavior: a brain task that ticks while the memories it needs are present.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

public abstract class Behavior<E extends LivingEntity> {
    protected final Map<MemoryModuleType<?>, MemoryStatus> entryCondition;

    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition) {
        this.entryCondition = entryCondition;
    }

    public final void tickOrStop(ServerLevel level, E entity, long gameTime) {
        // Checks only that each memory is present, ignoring the required status, unlike Minecraft.
        if (entryCondition.keySet().stream().allMatch(entity.getBrain()::hasMemoryValue)) tick(level, entity, gameTime);
    }

    protected void tick(ServerLevel level, E owner, long gameTime) {
    }
}
