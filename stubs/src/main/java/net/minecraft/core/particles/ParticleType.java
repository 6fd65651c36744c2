// Stand-in for Minecraft's ParticleType: a kind of particle, by id.
package net.minecraft.core.particles;

public class ParticleType<T> {
}
