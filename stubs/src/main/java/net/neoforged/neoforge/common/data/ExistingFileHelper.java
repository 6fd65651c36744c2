// Stand-in for NeoForge's ExistingFileHelper: checks that referenced resources exist; disabled here, as this repository ships no textures or vanilla assets.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
