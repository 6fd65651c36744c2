// Stand-in for Minecraft's Brain: an entity's memories and the behaviours it runs each tick while
// the memories they need are present.
package net.minecraft.world.entity.ai;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Object> memories = new HashMap<>();
    private final List<Behavior<? super E>> behaviors;

    public Brain(List<Behavior<? super E>> behaviors) {
        this.behaviors = behaviors;
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> getMemory(MemoryModuleType<U> type) {
        return Optional.ofNullable((U) memories.get(type));
    }

    public boolean hasMemoryValue(MemoryModuleType<?> type) {
        return memories.containsKey(type);
    }

    /**
     * Storing null keeps the key, so hasMemoryValue then returns true while getMemory is empty; in
     * Minecraft a null value erases the memory.
     */
    public <U> void setMemory(MemoryModuleType<U> type, U value) {
        memories.put(type, value);
    }

    public void tick(ServerLevel level, E entity) {
        for (Behavior<? super E> behavior : behaviors) behavior.tickOrStop(level, entity, level.getGameTime());
    }
}
