// Stand-in for Minecraft's MinMaxBounds: an optional lower and upper bound.
package net.minecraft.advancements.critereon;

import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MinMaxBounds {
    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds {
        /**
         * Reads only the min/max object form here; Minecraft's codec also accepts a bare number.
         */
        public static final Codec<Ints> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.INT.optionalFieldOf("min").forGetter(Ints::min), Codec.INT.optionalFieldOf("max").forGetter(Ints::max)).apply(i, Ints::new));

        public static Ints atLeast(int min) {
            return new Ints(Optional.of(min), Optional.empty());
        }

        public boolean matches(int value) {
            return min.orElse(value) <= value && value <= max.orElse(value);
        }
    }
}
