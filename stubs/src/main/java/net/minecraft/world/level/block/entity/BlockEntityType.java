// Stand-in for Minecraft's BlockEntityType: which block entity a block creates.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
}
