/*
 * Keeps one fluid stack per NetworkKey as saved world data, with a fixed capacity of 16,000 per
 * key. get always takes it from the overworld's data storage, so every dimension sees the same
 * tanks. fill, drain and setFluid edit the map and call setDirty so the change is written on save.
 * Empty stacks are never kept: loading, saving, setFluid and a drain that empties a tank all drop
 * them.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.fluids.FluidStack;

public class OthersideTanksData extends SavedData {

    private static final String DATA_NAME = "resonant_synthesis_otherside_tanks";
    /** 储罐容量（16 桶） */
    public static final int TANK_CAPACITY = 16_000;

    /**
     * The map owns its stacks, and getFluid and setFluid copy across that boundary, so callers
     * cannot change a tank by accident.
     */
    private final Map<NetworkKey, FluidStack> tanks = new HashMap<>();

    public OthersideTanksData() {}

    /**
     * The no-argument constructor makes fresh data, and the tag constructor rebuilds it from disk.
     */
    public static final Factory<OthersideTanksData> FACTORY = new Factory<>(
            OthersideTanksData::new,
            OthersideTanksData::new);

    public OthersideTanksData(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = tag.getList("tanks", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.getCompound(i);
            NetworkKey key = NetworkKey.load(entry.getCompound("key"));
            FluidStack fluid = FluidStack.parseOptional(registries, entry.getCompound("fluid"));
            if (!fluid.isEmpty()) {
                tanks.put(key, fluid);
            }
        }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag list = new ListTag();
        for (Map.Entry<NetworkKey, FluidStack> entry : tanks.entrySet()) {
            if (entry.getValue().isEmpty()) continue;
            CompoundTag entryTag = new CompoundTag();
            entryTag.put("key", entry.getKey().save());
            entryTag.put("fluid", entry.getValue().saveOptional(registries));
            list.add(entryTag);
        }
        tag.put("tanks", list);
        return tag;
    }

    /** 获取指定网络的储罐内容 */
    public FluidStack getFluid(NetworkKey node) {
        // Returns a copy, or an empty stack for an unknown key, so edits by the caller never reach
        // the map.
        return tanks.getOrDefault(node, FluidStack.EMPTY).copy();
    }

    /** 设置指定网络的储罐内容 */
    public void setFluid(NetworkKey node, FluidStack fluid) {
        if (fluid.isEmpty()) {
            tanks.remove(node);
        } else {
            tanks.put(node, fluid.copy());
        }
        setDirty();
    }

    /** 向指定网络填充流体，返回实际填充量 */
    public int fill(NetworkKey node, FluidStack resource, boolean simulate) {
        if (resource.isEmpty()) return 0;

        FluidStack current = tanks.getOrDefault(node, FluidStack.EMPTY);

        // 已有流体类型不同则不允许混入
        if (!current.isEmpty() && !FluidStack.isSameFluidSameComponents(current, resource)) {
            return 0;
        }

        int currentAmount = current.getAmount();
        // Takes the smaller of the free space and the offered amount: with 15,000 stored and 3,000
        // offered, 1,000 goes in. A full tank gives 0 and returns early.
        int fillAmount = Math.min(TANK_CAPACITY - currentAmount, resource.getAmount());
        if (fillAmount <= 0) return 0;

        if (!simulate) {
            if (current.isEmpty()) {
                FluidStack newFluid = resource.copy();
                newFluid.setAmount(fillAmount);
                tanks.put(node, newFluid);
            } else {
                // current is the stack held in the map, so growing it updates the tank in place.
                current.grow(fillAmount);
            }
            setDirty();
        }
        return fillAmount;
    }

    /** 从指定网络抽取流体，返回实际抽取的内容 */
    public FluidStack drain(NetworkKey node, int maxDrain, boolean simulate) {
        // No fluid type is checked here; drain removes whatever the tank holds, up to maxDrain.
        FluidStack current = tanks.getOrDefault(node, FluidStack.EMPTY);
        if (current.isEmpty()) return FluidStack.EMPTY;

        int drainAmount = Math.min(current.getAmount(), maxDrain);
        FluidStack result = current.copy();
        // The result is a copy sized to the drained amount and is built before shrinking, so
        // simulated and real calls return the same stack.
        result.setAmount(drainAmount);

        if (!simulate) {
            current.shrink(drainAmount);
            if (current.isEmpty()) {
                // Removing the emptied entry keeps the rule that the map holds no empty stacks.
                tanks.remove(node);
            }
            setDirty();
        }
        return result;
    }

    public static OthersideTanksData get(ServerLevel level) {
        return level.getServer().overworld().getDataStorage().computeIfAbsent(FACTORY, DATA_NAME);
    }
}
