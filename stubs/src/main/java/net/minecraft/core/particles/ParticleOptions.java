// Stand-in for Minecraft's ParticleOptions: a particle to send, with its options.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
