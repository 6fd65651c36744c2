// Stand-in for Minecraft's Holder: a registry entry's value, key and tags.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(TagKey<T> tag);

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceLocation id) {
        return unwrapKey().map(k -> k.location().equals(id)).orElse(false);
    }

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        public boolean is(TagKey<T> tag) {
            return false;
        }

        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.empty();
        }
    }

    final class Reference<T> implements Holder<T> {
        private final MappedRegistry<T> registry;
        private final ResourceKey<T> key;
        private final T value;

        Reference(MappedRegistry<T> registry, ResourceKey<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        public T value() {
            return value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        /**
         * Reads tag files on first use; Minecraft only checks tags already bound to the holder and
         * throws if none are bound.
         */
        public boolean is(TagKey<T> tag) {
            return registry.tagContains(tag, value);
        }

        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public String toString() {
            return "Reference{" + key.location() + "}";
        }
    }
}
