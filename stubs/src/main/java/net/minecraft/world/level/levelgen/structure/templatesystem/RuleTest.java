// Stand-in for Minecraft's RuleTest: which blocks a feature may replace, as its JSON {"predicate_type", ...}.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

public abstract class RuleTest {
    public final JsonObject json = new JsonObject();
}
