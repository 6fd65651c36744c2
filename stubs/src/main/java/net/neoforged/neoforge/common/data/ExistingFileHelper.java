// Stand-in for NeoForge's ExistingFileHelper: a resource exists when the class path holds it (the mods' own resources).
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation loc, PackType packType, String pathSuffix, String pathPrefix) {
        String path = packType.getDirectory() + "/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        return Thread.currentThread().getContextClassLoader().getResource(path) != null;
    }
}
