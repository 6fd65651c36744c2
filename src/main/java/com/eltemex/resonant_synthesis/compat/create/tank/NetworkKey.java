/*
 * Immutable identity of a wireless tank network, made of two frequency items and an optional owner
 * UUID, and used as the lookup key into the shared network data. Equality and hashing cover all
 * three parts, so tanks with equal keys read and write the same fluid pool. save and load
 * round-trip the key through NBT by item registry name.
 */
package com.eltemex.resonant_synthesis.compat.create.tank;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * A key that identifies a wireless tank network group.
 * Tanks with the same NetworkKey are connected and share a fluid pool.
 */
public final class NetworkKey {

    private final Item freq1;
    private final Item freq2;
    private final UUID owner; // null = public, non-null = private

    public NetworkKey(Item freq1, Item freq2, UUID owner) {
        this.freq1 = freq1;
        this.freq2 = freq2;
        this.owner = owner;
    }

    /**
     * Only the item type of each stack is kept, and count and components are dropped, so two
     * differently named stacks of the same item give the same key.
     */
    public static NetworkKey of(ItemStack freq1, ItemStack freq2, UUID owner) {
        return new NetworkKey(freq1.getItem(), freq2.getItem(), owner);
    }

    public Item freq1() { return freq1; }
    public Item freq2() { return freq2; }
    public UUID owner() { return owner; }

    /** Serialize to an NBT CompoundTag */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("freq1", BuiltInRegistries.ITEM.getKey(freq1).toString());
        tag.putString("freq2", BuiltInRegistries.ITEM.getKey(freq2).toString());
        // A public key writes no owner entry, and load turns that absence back into null.
        if (owner != null) tag.putUUID("owner", owner);
        return tag;
    }

    /** Deserialize from an NBT CompoundTag */
    public static NetworkKey load(CompoundTag tag) {
        Item f1 = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("freq1")));
        Item f2 = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("freq2")));
        UUID owner = tag.hasUUID("owner") ? tag.getUUID("owner") : null;
        return new NetworkKey(f1, f2, owner);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkKey other)) return false;
        // Items are registry singletons, so identity comparison matches item types. Order matters,
        // so swapping freq1 and freq2 gives a different network.
        return freq1 == other.freq1 && freq2 == other.freq2 && Objects.equals(owner, other.owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(freq1, freq2, owner);
    }
}
