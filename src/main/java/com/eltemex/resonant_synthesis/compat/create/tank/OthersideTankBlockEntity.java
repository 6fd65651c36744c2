/*
 * Create fluid tank block entity that can switch its whole multiblock between a normal local tank
 * and a wireless one. When the controller holds two non-empty frequency items, fluid capability
 * calls go to the network store under a key built from those items and the owner. Create's own
 * tankInventory is then kept as a mirror of the network fluid for display and tooltips. The mirror
 * is refreshed after each real transfer, on frequency changes, and by a once-per-second check in
 * tick, and frequencies and owner are saved and sent to clients.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import com.eltemex.resonant_synthesis.compat.create.RSCreateItems;
import com.simibubi.create.content.fluids.tank.FluidTankBlockEntity;
import com.simibubi.create.foundation.utility.CreateLang;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

public class OthersideTankBlockEntity extends FluidTankBlockEntity {

    /**
     * An AIR stack counts as empty, so a new tank starts unlinked; each slot holds at most one
     * item.
     */
    private ItemStack freq1 = new ItemStack(Items.AIR);
    private ItemStack freq2 = new ItemStack(Items.AIR);

    /**
     * null means public; a UUID makes the tank private to that player and becomes part of the
     * network key.
     */
    private UUID owner = null;

    private final OthersideTank wirelessHandler;
    /**
     * Handler exposed as the capability. Each call chooses wireless or local mode afresh, so
     * linking or unlinking changes behaviour without re-registering anything.
     */
    private final IFluidHandler delegatingHandler;

    public OthersideTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        this.wirelessHandler = new OthersideTank(this);
        this.delegatingHandler = new IFluidHandler() {
            @Override public int getTanks() { return useWireless() ? wirelessHandler.getTanks() : tankInventory.getTanks(); }
            @Nonnull @Override public FluidStack getFluidInTank(int tank) { return useWireless() ? wirelessHandler.getFluidInTank(tank) : tankInventory.getFluidInTank(tank); }
            @Override public int getTankCapacity(int tank) { return useWireless() ? wirelessHandler.getTankCapacity(tank) : tankInventory.getTankCapacity(tank); }
            // Reports every fluid valid in both modes without asking either handler.
            @Override public boolean isFluidValid(int tank, @Nonnull FluidStack stack) { return true; }
            @Override public int fill(FluidStack resource, FluidAction action) { return useWireless() ? wirelessHandler.fill(resource, action) : tankInventory.fill(resource, action); }
            @Nonnull @Override public FluidStack drain(FluidStack resource, FluidAction action) { return useWireless() ? wirelessHandler.drain(resource, action) : tankInventory.drain(resource, action); }
            @Nonnull @Override public FluidStack drain(int maxDrain, FluidAction action) { return useWireless() ? wirelessHandler.drain(maxDrain, action) : tankInventory.drain(maxDrain, action); }

            private boolean useWireless() {
                return isController() && hasWirelessConnection();
            }
        };
    }

    /**
     * Every member block exposes its controller's delegating handler on any side, so
     * non-controller handlers are never handed out. When the controller is missing or of another
     * type, null is returned.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.FluidHandler.BLOCK,
                (BlockEntityType) RSCreateItems.getOthersideTankEntity().get(),
                (be, context) -> {
                    if (be instanceof OthersideTankBlockEntity otbe) {
                        if (otbe.isController()) return otbe.delegatingHandler;
                        
                        FluidTankBlockEntity controllerBE = otbe.getControllerBE();
                        if (controllerBE instanceof OthersideTankBlockEntity controller) {
                            return controller.delegatingHandler;
                        }
                    }
                    return null;
                }
        );
    }

    public boolean hasWirelessConnection() {
        // Both slots are required; one frequency alone leaves the tank working locally.
        return !freq1.isEmpty() && !freq2.isEmpty();
    }

    @Nullable
    public NetworkKey getNetworkKey() {
        if (!hasWirelessConnection()) return null;
        return NetworkKey.of(freq1, freq2, owner);
    }

    /**
     * Any slot other than 0 writes the second frequency. On a server-side controller, going from
     * linked to unlinked empties the local tank so the mirrored network fluid is not kept as local
     * fluid. Linking or changing the key overwrites the local contents with a copy of that
     * network's fluid, so 1000 mB of local water is replaced by whatever the network holds.
     */
    public void setFrequency(int slot, ItemStack stack) {
        boolean hadWireless = hasWirelessConnection();
        if (slot == 0) {
            // copy() leaves the caller's stack untouched before the count is forced to 1.
            freq1 = stack.copy();
            if (!freq1.isEmpty()) freq1.setCount(1);
        } else {
            freq2 = stack.copy();
            if (!freq2.isEmpty()) freq2.setCount(1);
        }

        boolean hasWireless = hasWirelessConnection();
        if (isController() && level instanceof ServerLevel serverLevel) {
            if (hadWireless && !hasWireless) {
                tankInventory.setFluid(FluidStack.EMPTY);
            } else if (hasWireless) {
                NetworkKey key = getNetworkKey();
                if (key != null) {
                    FluidStack networkFluid = OthersideTanksData.get(serverLevel).getFluid(key);
                    tankInventory.setFluid(networkFluid.copy());
                }
            }
        }

        setChanged();
        sendData();
    }

    public ItemStack getFrequency(int slot) {
        return slot == 0 ? freq1 : freq2;
    }

    /**
     * The owner is part of the network key, so this switches networks. The local mirror is not
     * refreshed here but by the next periodic check in tick.
     */
    public void setOwner(UUID owner) {
        this.owner = owner;
        setChanged();
        sendDataImmediately();
    }

    public UUID getOwner() {
        return owner;
    }

    /**
     * Called after a real fill or drain: copies the network's current fluid into the local tank,
     * then notifies clients. Without a key only the notification happens.
     */
    public void notifyWirelessFluidChanged() {
        if (level instanceof ServerLevel serverLevel) {
            NetworkKey key = getNetworkKey();
            if (key != null) {
                FluidStack networkFluid = OthersideTanksData.get(serverLevel).getFluid(key);
                tankInventory.setFluid(networkFluid.copy());
            }
        }
        notifyUpdate();
    }

    @Override
    public void removeController(boolean keepFluids) {
        // When linked, the local tank only mirrors the network, so its fluid is dropped and
        // keepFluids forced false before the parent logic runs.
        if (hasWirelessConnection()) {
            tankInventory.setFluid(FluidStack.EMPTY);
            keepFluids = false;
        }
        super.removeController(keepFluids);
    }

    @Override
    public void destroy() {
        // As in removeController, the mirrored fluid is cleared so the parent's destroy handling
        // sees an empty tank.
        if (hasWirelessConnection()) {
            tankInventory.setFluid(FluidStack.EMPTY);
        }
        super.destroy();
    }

    @Override
    public void tick() {
        super.tick();
        if (isController() && hasWirelessConnection() && level != null && !level.isClientSide()) {
            // Runs every 20 game ticks, only on a linked server-side controller. It catches
            // network changes made through other tanks sharing the key, which refresh only their
            // own mirror.
            if (level.getGameTime() % 20 == 0) {
                NetworkKey key = getNetworkKey();
                if (key != null && level instanceof ServerLevel serverLevel) {
                    FluidStack networkFluid = OthersideTanksData.get(serverLevel).getFluid(key);
                    // Force sync if tank content says it's empty but network has fluid or vice-versa.
                    // Using matches() also compares amounts.
                    if (!FluidStack.matches(networkFluid, tankInventory.getFluid())) {
                        tankInventory.setFluid(networkFluid.copy());
                        notifyUpdate();
                    }
                }
            }
        }
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Status, security and channel lines come from the controller, since frequencies and owner
        // on other member blocks are not used. No controller means no tooltip.
        FluidTankBlockEntity controllerBE = getControllerBE();
        if (controllerBE == null) return false;

        if (controllerBE instanceof OthersideTankBlockEntity otController) {
            ItemStack f1 = otController.getFrequency(0);
            ItemStack f2 = otController.getFrequency(1);
            boolean linked = otController.hasWirelessConnection();
            boolean isPrivate = otController.getOwner() != null;

            CreateLang.translate("goggles.otherside_tank.status").style(ChatFormatting.GRAY)
                    .add(linked ? 
                            CreateLang.translate("goggles.otherside_tank.linked").component().withStyle(ChatFormatting.GREEN) : 
                            CreateLang.translate("goggles.otherside_tank.not_linked").component().withStyle(ChatFormatting.RED))
                    .forGoggles(tooltip);

            CreateLang.translate("goggles.otherside_tank.security").style(ChatFormatting.GRAY)
                    .add(isPrivate ? 
                            CreateLang.translate("goggles.otherside_tank.private").component().withStyle(ChatFormatting.GOLD) : 
                            CreateLang.translate("goggles.otherside_tank.public").component().withStyle(ChatFormatting.GREEN))
                    .forGoggles(tooltip);

            // Channel lines appear only for non-empty slots, so a half-configured tank shows one
            // channel while reporting not linked.
            if (!f1.isEmpty()) {
                CreateLang.translate("goggles.otherside_tank.channel1").style(ChatFormatting.GRAY)
                        .add(f1.getHoverName().copy().withStyle(ChatFormatting.GOLD))
                        .forGoggles(tooltip);
            }
            if (!f2.isEmpty()) {
                CreateLang.translate("goggles.otherside_tank.channel2").style(ChatFormatting.GRAY)
                        .add(f2.getHoverName().copy().withStyle(ChatFormatting.GOLD))
                        .forGoggles(tooltip);
            }
        }

        // Fluid amounts come from the controller's tankInventory, which in wireless mode mirrors
        // the network fluid.
        return containedFluidTooltip(tooltip, isPlayerSneaking, controllerBE.getTankInventory());
    }

    @Override
    public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.put("Freq1", freq1.saveOptional(registries));
        tag.put("Freq2", freq2.saveOptional(registries));
        // HasOwner is written next to the UUID, and a leftover Owner entry is removed when public,
        // so read sees a consistent pair.
        tag.putBoolean("HasOwner", owner != null);
        if (owner != null) tag.putUUID("Owner", owner);
        else tag.remove("Owner");
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        // A missing frequency entry reads back as an empty stack, which leaves the tank unlinked.
        freq1 = ItemStack.parseOptional(registries, tag.getCompound("Freq1"));
        freq2 = ItemStack.parseOptional(registries, tag.getCompound("Freq2"));
        // The tank loads as private only when both the flag and the UUID are present; otherwise it
        // is public.
        owner = (tag.getBoolean("HasOwner") && tag.hasUUID("Owner")) ? tag.getUUID("Owner") : null;
    }
}
