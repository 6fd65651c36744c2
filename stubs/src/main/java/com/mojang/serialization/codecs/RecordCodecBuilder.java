// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec from one field codec and
// getter per component (one or two components here).
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    final MapCodec<F> field;
    final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).field;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    /**
     * Offers group for only one or two fields in this stub, where DataFixerUpper's Instance
     * accepts up to sixteen.
     */
    public static final class Instance<O> {
        public <T1> Products.P1<O, T1> group(RecordCodecBuilder<O, T1> b1) {
            return new Products.P1<>(b1);
        }

        public <T1, T2> Products.P2<O, T1, T2> group(RecordCodecBuilder<O, T1> b1, RecordCodecBuilder<O, T2> b2) {
            return new Products.P2<>(b1, b2);
        }


        /** Builds the record codec: each field writes its getter's value; reading passes all fields to make. */
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
            MapCodec<O> codec = MapCodec.of((value, out) -> {
                for (RecordCodecBuilder<O, ?> f : fields) ((RecordCodecBuilder<O, Object>) f).field.encode(((RecordCodecBuilder<O, Object>) f).getter.apply(value), out);
            }, (JsonObject in) -> make.apply(fields.stream().map(f -> f.field.decode(in)).toArray()));
            return new RecordCodecBuilder<>(codec, Function.identity());
        }
    }
}
