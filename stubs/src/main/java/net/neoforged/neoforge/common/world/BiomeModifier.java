// Stand-in for NeoForge's BiomeModifier: a datapack change to biomes, as its JSON {"type", ...}.
package net.neoforged.neoforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject json();
}
