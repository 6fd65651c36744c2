// Stand-in for DataFixerUpper's Codec: turns a value into JSON and back. Only the JSON format and
// the combinators the mod and the stand-ins call are here.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);

    /**
     * Writes straight to a Gson JsonElement and throws on bad input in this stub, unlike
     * DataFixerUpper, whose codecs encode through any DynamicOps and report failures as a
     * DataResult.
     */
    JsonElement write(A value);

    A read(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> write, Function<JsonElement, A> read) {
        return new Codec<>() {
            public JsonElement write(A value) {
                return write.apply(value);
            }

            public A read(JsonElement json) {
                return read.apply(json);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> write(from.apply(s)), json -> to.apply(read(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(write(v)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(read(e)));
            return list;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, out) -> out.add(name, write(value)), in -> {
            // A missing key throws here, where DataFixerUpper's fieldOf gives an error DataResult
            // instead.
            if (!in.has(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
            return read(in.get(name));
        });
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((value, out) -> value.ifPresent(v -> out.add(name, write(v))),
                in -> in.has(name) ? Optional.of(read(in.get(name))) : Optional.empty());
    }

    /** A codec for subtypes picked by a type field: the subtype's fields sit beside it. */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of(value -> {
            A kind = type.apply(value);
            JsonObject out = new JsonObject();
            out.add(typeKey, write(kind));
            @SuppressWarnings("unchecked") MapCodec<E> fields = (MapCodec<E>) codec.apply(kind);
            fields.encode(value, out);
            return out;
        }, json -> {
            JsonObject in = json.getAsJsonObject();
            return codec.apply(read(in.get(typeKey))).decode(in);
        });
    }
}
