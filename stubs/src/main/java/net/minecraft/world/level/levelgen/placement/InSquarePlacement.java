// Stand-in for Minecraft's InSquarePlacement: spreads the feature across the chunk.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private InSquarePlacement() {
        super("minecraft:in_square", null, null);
    }

    public static InSquarePlacement spread() {
        return new InSquarePlacement();
    }
}
