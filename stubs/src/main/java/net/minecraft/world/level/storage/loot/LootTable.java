// Stand-in for Minecraft's LootTable: JSON built in a data run; in the game a table by id (contents not stood in: it rolls empty) whose roll runs the global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.neoforged.neoforge.common.loot.LootModifierManager;

public class LootTable {
    private final ResourceLocation lootTableId;

    public LootTable(ResourceLocation lootTableId) {
        this.lootTableId = lootTableId;
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params, RandomSource random) {
        return LootModifierManager.modifyLoot(new ObjectArrayList<>(), new LootContext(params, random, lootTableId));
    }

    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        public final JsonObject json = new JsonObject();

        /**
         * Takes the pool as ready-made JSON, where Minecraft's builder takes a LootPool.Builder.
         */
        public Builder withPool(JsonObject pool) {
            if (!json.has("pools")) json.add("pools", new JsonArray());
            json.getAsJsonArray("pools").add(pool);
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            json.addProperty("type", paramSet.id().toString());
            return this;
        }

        public Builder setRandomSequence(ResourceLocation sequence) {
            json.addProperty("random_sequence", sequence.toString());
            return this;
        }
    }
}
