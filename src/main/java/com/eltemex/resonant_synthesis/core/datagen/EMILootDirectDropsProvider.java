/*
 * Generates JSON files that list, for each loot table, which of this mod's items can appear and at
 * what chance. registerDrops fills the lootDrops map, keyed by loot table id. run then turns each
 * key's list into one JSON object of single-entry pools and writes it under
 * data/<namespace>/direct_drops/<path>.json. The table and chance pairs match the random-chance
 * conditions in RSGlobalLootModifiersProvider, so a change to one should be made in the other too.
 */
package com.eltemex.resonant_synthesis.core.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;

import org.jetbrains.annotations.NotNull;

public class EMILootDirectDropsProvider implements DataProvider {
    private final PackOutput output;
    /**
     * Keys are "namespace:path" loot table ids, and a key that gets several addDrop calls keeps
     * its entries in call order.
     */
    private final Map<String, List<DropEntry>> lootDrops = new HashMap<>();

    public EMILootDirectDropsProvider(PackOutput output) {
        this.output = output;
    }

    @Override
    @NotNull
    public CompletableFuture<?> run(@NotNull CachedOutput cache) {
        // run fills the map itself, so registerDrops alone decides which files get written.
        registerDrops();

        List<CompletableFuture<?>> futures = new ArrayList<>();
        Path outputPath = output.getOutputFolder();

        for (Map.Entry<String, List<DropEntry>> entry : lootDrops.entrySet()) {
            String lootPath = entry.getKey();
            List<DropEntry> drops = entry.getValue();

            JsonObject json = createDirectDropJson(drops);

            // Only the first two colon-separated parts are used, and a key with no colon fails at
            // parts[1]. The path part may hold slashes, which resolve treats as subfolders:
            // "minecraft:entities/warden" is written to
            // data/minecraft/direct_drops/entities/warden.json.
            String[] parts = lootPath.split(":");
            String namespace = parts[0];
            String path = parts[1];

            Path filePath = outputPath.resolve("data")
                    .resolve(namespace)
                    .resolve("direct_drops")
                    .resolve(path + ".json");

            // Each save future is collected, so the future run returns completes only after every
            // file has been written.
            futures.add(DataProvider.saveStable(cache, json, filePath));
        }

        return CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
    }

    /**
     * Each addDrop becomes its own pool. The ancient_temple_secret table therefore ends up with
     * two pools: the fragment at 0.99 and the template at 0.25.
     */
    private void registerDrops() {
        // Варден: 100% слиток глубин
        addDrop("minecraft:entities/warden",
                RSItems.ingot_of_the_deeper.get(), 1.0f);

        // ===== БАЗОВЫЕ ДРОПЫ (фрагменты Иного рейм) =====
        // 99% — секретная комната
        addDrop("deeperdarker:chests/ancient_temple_secret",
                RSItems.otherside_fragment.get(), 0.99f);
        // 40% — подвалы
        addDrop("deeperdarker:chests/ancient_temple_basement",
                RSItems.otherside_fragment.get(), 0.40f);
        // 30% — вершина
        addDrop("deeperdarker:chests/ancient_temple_apex",
                RSItems.otherside_fragment.get(), 0.30f);
        // 20% — кладовая
        addDrop("deeperdarker:chests/ancient_temple_storage",
                RSItems.otherside_fragment.get(), 0.20f);
        // 15% — фонтан
        addDrop("deeperdarker:chests/ancient_temple_fountain",
                RSItems.otherside_fragment.get(), 0.15f);

        // ===== ШАБЛОНЫ ДЛЯ УЛУЧШЕНИЯ «ИНОГО РЕЙМ» =====
        // 25% — только секретная
        addDrop("deeperdarker:chests/ancient_temple_secret",
                RSItems.otherside_upgrade_smithing_template.get(), 0.25f);
        // 2.5% — все остальные (подвалы, апекс, кладовая, фонтан)
        addDrop("deeperdarker:chests/ancient_temple_basement",
                RSItems.otherside_upgrade_smithing_template.get(), 0.025f);
        addDrop("deeperdarker:chests/ancient_temple_apex",
                RSItems.otherside_upgrade_smithing_template.get(), 0.025f);
        addDrop("deeperdarker:chests/ancient_temple_storage",
                RSItems.otherside_upgrade_smithing_template.get(), 0.025f);
        addDrop("deeperdarker:chests/ancient_temple_fountain",
                RSItems.otherside_upgrade_smithing_template.get(), 0.025f);

        addDrop("deeperdarker:blocks/ancient_vase",
                RSItems.sculk_crystal.get(), 0.20f);

    }

    /**
     * computeIfAbsent creates the list on a table's first drop, and later drops for the same table
     * are appended to it.
     */
    private void addDrop(String lootPath, Item item, float chance) {
        lootDrops.computeIfAbsent(lootPath, k -> new ArrayList<>())
                .add(new DropEntry(item, chance));
    }

    /**
     * Builds one pool per drop, with one roll, no bonus rolls and a single item entry named by the
     * item's registry id.
     */
    private JsonObject createDirectDropJson(List<DropEntry> drops) {
        JsonObject root = new JsonObject();
        root.addProperty("type", "minecraft:entity");

        JsonArray pools = new JsonArray();

        for (DropEntry drop : drops) {
            JsonObject pool = new JsonObject();
            pool.addProperty("rolls", 1.0);
            pool.addProperty("bonus_rolls", 0.0);

            JsonArray entries = new JsonArray();
            JsonObject entry = new JsonObject();
            entry.addProperty("type", "minecraft:item");
            // requireNonNull makes an item with no registry key fail at once, instead of writing a
            // "null" name.
            entry.addProperty("name",
                    Objects.requireNonNull(BuiltInRegistries.ITEM.getKey(drop.item)).toString());
            entries.add(entry);
            pool.add("entries", entries);

            // A chance of 1.0 or more writes no condition, so the warden's ingot is written as a
            // guaranteed entry. Lower chances get a random_chance condition carrying the float as
            // given, such as 0.025 for the templates outside the secret room.
            if (drop.chance < 1.0f) {
                JsonArray conditions = new JsonArray();
                JsonObject condition = new JsonObject();
                condition.addProperty("condition", "minecraft:random_chance");
                condition.addProperty("chance", drop.chance);
                conditions.add(condition);
                pool.add("conditions", conditions);
            }

            pools.add(pool);
        }

        root.add("pools", pools);
        return root;
    }

    @Override
    @NotNull
    public String getName() {
        // The data generator needs each provider's name to be unique, so this string must not
        // match another provider's.
        return "EMI Loot Direct Drops: resonant_synthesis";
    }

    /**
     * Pairs an item with its chance, expected in 0 to 1.
     */
    private record DropEntry(Item item, float chance) {}
}
