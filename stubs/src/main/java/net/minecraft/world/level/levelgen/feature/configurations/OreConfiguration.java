// Stand-in for Minecraft's OreConfiguration: an ore vein's targets, size and air-exposure discard chance.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Size and discard chance are written as given, without the 0 to 64 and 0 to 1 bounds that
 * Minecraft's codec enforces.
 */
public record OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) implements FeatureConfiguration {
    public static TargetBlockState target(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    public JsonObject json() {
        JsonArray targets = new JsonArray();
        for (TargetBlockState t : targetStates) {
            JsonObject state = new JsonObject();
            state.addProperty("Name", BuiltInRegistries.BLOCK.getKey(t.state.getBlock()).toString());
            JsonObject target = new JsonObject();
            target.add("target", t.target.json);
            target.add("state", state);
            targets.add(target);
        }
        JsonObject json = new JsonObject();
        json.add("targets", targets);
        json.addProperty("size", size);
        json.addProperty("discard_chance_on_air_exposure", discardChanceOnAirExposure);
        return json;
    }

    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
