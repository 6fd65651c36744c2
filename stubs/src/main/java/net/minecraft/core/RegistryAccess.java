// Stand-in for Minecraft's RegistryAccess: the lookups of the built-in registries.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess BUILT_IN = new RegistryAccess() {
        @SuppressWarnings("unchecked")
        public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
            // Unknown keys throw IllegalArgumentException; Minecraft throws IllegalStateException.
            return BuiltInRegistries.get((ResourceKey<Registry<T>>) registryKey).asLookup();
        }
    };
}
