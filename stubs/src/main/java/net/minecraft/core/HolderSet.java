// Stand-in for Minecraft's HolderSet: entries listed or named by a tag; written as an id, ids or "#tag".
package net.minecraft.core;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    JsonElement json();

    @SafeVarargs
    static <T> Direct<T> direct(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public JsonElement json() {
            JsonArray ids = new JsonArray();
            contents.forEach(h -> ids.add(h.unwrapKey().orElseThrow().location().toString()));
            return ids.size() == 1 ? ids.get(0) : ids;
        }
    }

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        public JsonElement json() {
            return new JsonPrimitive("#" + key.location());
        }
    }
}
