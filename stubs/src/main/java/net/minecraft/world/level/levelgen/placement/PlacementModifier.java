// Stand-in for Minecraft's PlacementModifier: one step of where a placed feature goes, as its JSON {"type", ...}.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class PlacementModifier {
    public final JsonObject json = new JsonObject();

    protected PlacementModifier(String type, String key, JsonElement value) {
        json.addProperty("type", type);
        if (key != null) json.add(key, value);
    }
}
