// Stand-in for Minecraft's LootItem: a loot entry of one item, built as its JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder("minecraft:item").with("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    public static class Builder {
        public final JsonObject json = new JsonObject();

        Builder(String type) {
            json.addProperty("type", type);
        }

        Builder with(String key, String value) {
            json.addProperty(key, value);
            return this;
        }

        public Builder when(LootItemCondition.Builder condition) {
            return add("conditions", LootItemCondition.DIRECT_CODEC.write(condition.build()));
        }

        public Builder add(String list, JsonElement element) {
            if (!json.has(list)) json.add(list, new JsonArray());
            json.getAsJsonArray(list).add(element);
            return this;
        }

        /**
         * Always wraps both in a new alternatives entry, so a.otherwise(b).otherwise(c) nests;
         * Minecraft's alternatives builder appends c to its own children.
         */
        public Builder otherwise(Builder alternative) {
            return new Builder("minecraft:alternatives").add("children", json).add("children", alternative.json);
        }
    }
}
