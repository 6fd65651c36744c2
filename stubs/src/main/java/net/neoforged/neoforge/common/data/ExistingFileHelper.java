// Stand-in for NeoForge's ExistingFileHelper: disabled (this repository ships no textures or vanilla assets to check).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
