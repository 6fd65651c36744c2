// Stand-in for Minecraft's Inventory: 36 item slots, then the four armour slots and the offhand
// (held by the player's equipment); every stack ticks with its index in its own compartment.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public int getContainerSize() {
        return items.size() + ARMOR.length + 1;
    }

    public ItemStack getItem(int slot) {
        if (slot < items.size()) return items.get(slot);
        return player.getItemBySlot(slot < items.size() + ARMOR.length ? ARMOR[slot - items.size()] : EquipmentSlot.OFFHAND);
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot < items.size()) items.set(slot, stack);
        else player.setItemSlot(slot < items.size() + ARMOR.length ? ARMOR[slot - items.size()] : EquipmentSlot.OFFHAND, stack);
    }

    /**
     * Puts the stack whole in the first empty main slot; unlike Minecraft, it never merges into
     * matching stacks or shrinks the passed stack.
     */
    public boolean add(ItemStack stack) {
        int free = items.indexOf(ItemStack.EMPTY);
        for (int i = 0; free < 0 && i < items.size(); i++) if (items.get(i).isEmpty()) free = i;
        if (free < 0) return false;
        items.set(free, stack);
        return true;
    }

    public void tick() {
        for (int i = 0; i < items.size(); i++) items.get(i).inventoryTick(player.level(), player, i, selected == i);
        for (int i = 0; i < ARMOR.length; i++) player.getItemBySlot(ARMOR[i]).inventoryTick(player.level(), player, i, false);
        player.getItemBySlot(EquipmentSlot.OFFHAND).inventoryTick(player.level(), player, 0, false);
    }
}
