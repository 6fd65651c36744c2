// Stand-in for Minecraft's BiomeFilter: keeps the feature to biomes that list it.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private BiomeFilter() {
        super("minecraft:biome", null, null);
    }

    public static BiomeFilter biome() {
        return new BiomeFilter();
    }
}
