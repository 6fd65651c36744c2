// Stand-in for Minecraft's CountPlacement: tries the feature a fixed number of times per chunk.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonPrimitive;

public class CountPlacement extends PlacementModifier {
    private CountPlacement(int count) {
        super("minecraft:count", "count", new JsonPrimitive(count));
    }

    public static CountPlacement of(int count) {
        return new CountPlacement(count);
    }
}
