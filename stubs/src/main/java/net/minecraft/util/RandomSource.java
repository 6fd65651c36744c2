// Stand-in for Minecraft's RandomSource: a random number source; implementers need only nextInt(int), nextFloat and nextDouble.
package net.minecraft.util;

import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.world.level.levelgen.LegacyRandomSource;

public interface RandomSource {
    static RandomSource create() {
        return new LegacyRandomSource(ThreadLocalRandom.current().nextLong());
    }

    static RandomSource create(long seed) {
        return new LegacyRandomSource(seed);
    }

    int nextInt(int bound);

    float nextFloat();

    double nextDouble();

    default int nextInt() {
        return (int) (long) Math.floor(nextDouble() * 0x1p32);
    }

    default long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }

    default boolean nextBoolean() {
        return nextFloat() < 0.5F;
    }

    default double nextGaussian() {
        double u = 1.0 - nextDouble();
        return Math.sqrt(-2.0 * Math.log(u)) * Math.cos(2.0 * Math.PI * nextDouble());
    }

    /**
     * This throws unless it is overridden, while Minecraft requires every RandomSource to
     * implement setSeed.
     */
    default void setSeed(long seed) {
        throw new UnsupportedOperationException("setSeed");
    }

    default RandomSource fork() {
        return create(nextLong());
    }
}
