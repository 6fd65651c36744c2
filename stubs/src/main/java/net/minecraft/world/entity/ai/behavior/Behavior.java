// Stand-in for Minecraft's Behavior: a brain task that ticks while its entry memories are as required.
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
        boolean ready = entryCondition.entrySet().stream()
                .allMatch(e -> entity.getBrain().hasMemoryValue(e.getKey()) == (e.getValue() == MemoryStatus.VALUE_PRESENT));
        if (ready) tick(level, entity, gameTime);
    }

    protected void tick(ServerLevel level, E owner, long gameTime) {
    }
}
