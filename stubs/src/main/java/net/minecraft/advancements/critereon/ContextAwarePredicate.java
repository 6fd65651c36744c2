// Stand-in for Minecraft's ContextAwarePredicate: a criterion's player conditions; loot conditions
// are not modelled here, so only an empty list is read.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.mojang.serialization.Codec;

public class ContextAwarePredicate {
    public static final Codec<ContextAwarePredicate> CODEC = Codec.of(p -> new JsonArray(), json -> {
        if (!json.getAsJsonArray().isEmpty()) throw new IllegalArgumentException("Player conditions are not supported: " + json);
        return new ContextAwarePredicate();
    });
}
