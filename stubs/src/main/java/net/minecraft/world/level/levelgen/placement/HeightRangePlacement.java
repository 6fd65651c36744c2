// Stand-in for Minecraft's HeightRangePlacement: picks the height; triangle() is a trapezoid height with no plateau.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private HeightRangePlacement(JsonObject height) {
        super("minecraft:height_range", "height", height);
    }

    public static HeightRangePlacement triangle(VerticalAnchor min, VerticalAnchor max) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:trapezoid");
        height.add("min_inclusive", min.json());
        height.add("max_inclusive", max.json());
        return new HeightRangePlacement(height);
    }
}
