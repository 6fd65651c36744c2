// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
    public static final SimpleParticleType SCULK_SOUL = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "minecraft:sculk_soul", new SimpleParticleType());
}
