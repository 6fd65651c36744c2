/*
 * Single-slot fluid handler that forwards each operation for one tank block to the level-wide
 * network store, keyed by that block entity's current network key. The key and the store are
 * looked up fresh on every call, so frequency or owner changes take effect at once. After a real
 * fill or drain that moved fluid, it asks the block entity to refresh its local copy of the
 * network fluid. On the client, or while the block has no key, it reports an empty tank and moves
 * nothing.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import javax.annotation.Nonnull;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * A lightweight IFluidHandler proxy for a single Otherside Tank.
 * Delegates fluid operations to the shared wireless tank network data.
 */
public class OthersideTank implements IFluidHandler {

    private final OthersideTankBlockEntity blockEntity;

    public OthersideTank(OthersideTankBlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    /**
     * Only a ServerLevel has the store; elsewhere this yields null and callers fall back to empty
     * results.
     */
    private OthersideTanksData getData() {
        if (blockEntity.getLevel() instanceof ServerLevel serverLevel) {
            return OthersideTanksData.get(serverLevel);
        }
        return null;
    }

    private NetworkKey getKey() {
        return blockEntity.getNetworkKey();
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Nonnull
    @Override
    public FluidStack getFluidInTank(int tank) {
        if (tank != 0) return FluidStack.EMPTY;
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data != null && key != null) {
            return data.getFluid(key);
        }
        return FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank) {
        // Capacity is the shared network constant for any tank index, while getFluidInTank answers
        // only index 0.
        return OthersideTanksData.TANK_CAPACITY;
    }

    @Override
    public boolean isFluidValid(int tank, @Nonnull FluidStack stack) {
        return true; // Wireless tanks accept any fluid
    }

    @Override
    public int fill(FluidStack resource, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data != null && key != null) {
            // Simulated fills pass through as simulations and never trigger the block entity
            // refresh.
            int filled = data.fill(key, resource, action.simulate());
            if (!action.simulate() && filled > 0) {
                blockEntity.notifyWirelessFluidChanged();
            }
            return filled;
        }
        return 0;
    }

    @Nonnull
    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data != null && key != null) {
            // Check fluid matches
            FluidStack existing = data.getFluid(key);
            // The store drains by amount only, so fluid type and components are checked here
            // first. For example, asking for lava while the network holds water returns empty and
            // changes nothing.
            if (!FluidStack.isSameFluidSameComponents(existing, resource)) return FluidStack.EMPTY;

            FluidStack drained = data.drain(key, resource.getAmount(), action.simulate());
            if (!action.simulate() && !drained.isEmpty()) {
                blockEntity.notifyWirelessFluidChanged();
            }
            return drained;
        }
        return FluidStack.EMPTY;
    }

    @Nonnull
    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        OthersideTanksData data = getData();
        NetworkKey key = getKey();
        if (data != null && key != null) {
            FluidStack drained = data.drain(key, maxDrain, action.simulate());
            if (!action.simulate() && !drained.isEmpty()) {
                blockEntity.notifyWirelessFluidChanged();
            }
            return drained;
        }
        return FluidStack.EMPTY;
    }
}
