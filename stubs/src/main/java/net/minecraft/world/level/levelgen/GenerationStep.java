// Stand-in for Minecraft's GenerationStep: a feature decoration step (the one the mod's data names).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES
    }
}
