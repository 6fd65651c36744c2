// Stand-in for Minecraft's RegistrySetBuilder: registries filled once by bootstrap functions in order, each seeing those before it.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistrySetBuilder {
    private final List<Runnable> steps = new ArrayList<>();
    private final Map<ResourceLocation, MappedRegistry<?>> built = new LinkedHashMap<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        steps.add(() -> bootstrap.run(new BootstrapContext<>() {
            public Holder.Reference<T> register(ResourceKey<T> id, T value) {
                return registry(key).register(id.location(), value);
            }

            @SuppressWarnings("unchecked")
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> other) {
                // Sees only entries already registered; Minecraft hands out references to later
                // entries too and checks them at build.
                return id -> registry((ResourceKey<Registry<S>>) other).getHolder(id.location());
            }
        }));
        return this;
    }

    public Map<ResourceLocation, MappedRegistry<?>> build() {
        if (built.isEmpty()) steps.forEach(Runnable::run);
        return built;
    }

    @SuppressWarnings("unchecked")
    private <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<T>> key) {
        return (MappedRegistry<T>) built.computeIfAbsent(key.location(), id -> new MappedRegistry<>(key));
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
