// Stand-in for Minecraft's FeatureFlagRegistry: the game's feature flags.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    private final FeatureFlagSet allFlags = new FeatureFlagSet();

    public FeatureFlagSet allFlags() {
        return allFlags;
    }
}
