// Stand-in for Minecraft's FeatureFlagSet: a set of enabled game features (all content is enabled here).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
