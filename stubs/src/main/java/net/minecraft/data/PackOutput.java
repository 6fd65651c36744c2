// Stand-in for Minecraft's PackOutput: the folder a data run writes its pack into.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path getOutputFolder) {
    public Path json(String folder, ResourceLocation id, String kind) {
        return getOutputFolder.resolve(folder + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
