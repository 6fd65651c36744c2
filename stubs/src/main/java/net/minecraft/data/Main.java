// Stand-in for Minecraft's data main: boots the host, posts GatherDataEvent and runs the providers into --output (--client or --server alone: one side).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    public static void main(String[] args) {
        List<String> list = List.of(args);
        if (!list.contains("--output") || list.indexOf("--output") == args.length - 1) throw new IllegalArgumentException("Usage: --output DIR [--client] [--server]");
        boolean all = list.contains("--client") == list.contains("--server");
        FMLLoader.boot(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(Path.of(args[list.indexOf("--output") + 1]));
        // Looks up built-in registries only, unlike Minecraft's data run, which also provides
        // datapack registries such as worldgen ones.
        HolderLookup.Provider lookup = new HolderLookup.Provider() {
            @SuppressWarnings("unchecked")
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Registry<T> registry = BuiltInRegistries.get((ResourceKey<Registry<T>>) key);
                return id -> registry.getHolder(id.location());
            }
        };
        FMLLoader.postModBus(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(lookup),
                all || list.contains("--client"), all || list.contains("--server")));
        generator.run();
    }
}
