// Stand-in for Minecraft's FeatureConfiguration: the settings of a configured feature, as JSON.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;

public interface FeatureConfiguration {
    JsonObject json();
}
