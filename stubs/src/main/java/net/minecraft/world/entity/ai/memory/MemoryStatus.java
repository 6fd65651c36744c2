// Stand-in for Minecraft's MemoryStatus: what a behaviour needs of a memory (here only that it is present).
package net.minecraft.world.entity.ai.memory;

public enum MemoryStatus {
    VALUE_PRESENT
}
