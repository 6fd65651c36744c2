// Stand-in for Minecraft's MemoryStatus: whether a behaviour needs a memory present or absent.
package net.minecraft.world.entity.ai.memory;

public enum MemoryStatus {
    VALUE_PRESENT, VALUE_ABSENT
}
