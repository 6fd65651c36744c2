// Stand-in for Minecraft's VerticalAnchor: a height, absolute or counted from the world's bottom.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;

public record VerticalAnchor(JsonObject json) {
    public static VerticalAnchor absolute(int y) {
        return of("absolute", y);
    }

    public static VerticalAnchor aboveBottom(int offset) {
        return of("above_bottom", offset);
    }

    private static VerticalAnchor of(String kind, int value) {
        JsonObject json = new JsonObject();
        json.addProperty(kind, value);
        return new VerticalAnchor(json);
    }
}
