// Stand-in for Create's BlockStressValues: the stress capacity each block provides, by block.
package com.simibubi.create.api.stress;

import java.util.HashMap;
import java.util.Map;
import java.util.function.DoubleSupplier;

import net.minecraft.world.level.block.Block;

public class BlockStressValues {
    public static final Map<Block, DoubleSupplier> CAPACITIES = new HashMap<>();

    public static double getCapacity(Block block) {
        DoubleSupplier capacity = CAPACITIES.get(block);
        return capacity == null ? 0 : capacity.getAsDouble();
    }
}
