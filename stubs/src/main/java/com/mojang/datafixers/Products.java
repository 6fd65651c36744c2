// Stand-in for DataFixerUpper's Products: the groups of fields a record codec is built from.
package com.mojang.datafixers;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class Products {
    public record P1<O, T1>(RecordCodecBuilder<O, T1> t1) {
        public <T2> P2<O, T1, T2> and(RecordCodecBuilder<O, T2> t2) {
            return new P2<>(t1, t2);
        }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function<T1, O> make) {
            return instance.build(List.of(t1), a -> make.apply((T1) a[0]));
        }
    }

    /**
     * DataFixerUpper chains up to P16; here P2 has no and, so these codecs hold two fields at
     * most.
     */
    public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<T1, T2, O> make) {
            return instance.build(List.of(t1, t2), a -> make.apply((T1) a[0], (T2) a[1]));
        }
    }
}
