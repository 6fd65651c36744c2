// Stand-in for NeoForge's ModelFile: a model, by its location.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public record ModelFile(ResourceLocation getLocation) {
}
