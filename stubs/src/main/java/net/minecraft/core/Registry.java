// Stand-in for Minecraft's Registry: ids to values, both ways, with tags read from data files.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    ResourceLocation getKey(T value);

    T get(ResourceLocation id);

    boolean containsKey(ResourceLocation id);

    Set<ResourceLocation> keySet();

    Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

    Holder<T> wrapAsHolder(T value);

    Stream<T> stream();

    boolean tagContains(TagKey<T> tag, T value);

    default com.mojang.serialization.Codec<T> byNameCodec() {
        return com.mojang.serialization.Codec.STRING.xmap(id -> {
            T value = get(ResourceLocation.parse(id));
            // Throws for an unknown id, where Minecraft's codec returns an error result instead.
            if (value == null) throw new IllegalArgumentException("Unknown registry key in " + key().location() + ": " + id);
            return value;
        }, value -> getKey(value).toString());
    }

    default HolderLookup.RegistryLookup<T> asLookup() {
        return key -> getHolder(key.location());
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }

    static <V, T extends V> T register(Registry<V> registry, String id, T value) {
        return register(registry, ResourceLocation.parse(id), value);
    }
}
