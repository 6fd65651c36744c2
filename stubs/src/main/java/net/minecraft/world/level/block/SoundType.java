// Stand-in for Minecraft's SoundType: a block's sound set, by name.
package net.minecraft.world.level.block;

/**
 * Only a name here; Minecraft's sound types also carry volume, pitch and their sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType SCULK = new SoundType("sculk");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
    public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
}
