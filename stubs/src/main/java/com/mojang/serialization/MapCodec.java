// Stand-in for DataFixerUpper's MapCodec: reads and writes some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {
    /**
     * Adds fields straight into a Gson JsonObject here, not through DataFixerUpper's DynamicOps
     * and RecordBuilder.
     */
    void encode(A value, JsonObject out);

    A decode(JsonObject in);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encode, Function<JsonObject, A> decode) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject out) {
                encode.accept(value, out);
            }

            public A decode(JsonObject in) {
                return decode.apply(in);
            }
        };
    }

    default Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject out = new JsonObject();
            encode(value, out);
            return out;
        }, (JsonElement json) -> decode(json.getAsJsonObject()));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((value, out) -> encode(from.apply(value), out), in -> to.apply(decode(in)));
    }
}
