// Stand-in for Minecraft's Biome: only named here (through tags), never built.
package net.minecraft.world.level.biome;

public final class Biome {
}
