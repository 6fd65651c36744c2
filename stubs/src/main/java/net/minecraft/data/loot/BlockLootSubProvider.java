// Stand-in for Minecraft's BlockLootSubProvider: block loot tables in the vanilla shapes; every known block must get one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.critereon.EnchantmentPredicate;
import net.minecraft.advancements.critereon.ItemEnchantmentsPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.ItemSubPredicates;
import net.minecraft.advancements.critereon.MinMaxBounds;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;

public abstract class BlockLootSubProvider {
    protected final Set<Item> explosionResistant;
    protected final HolderLookup.Provider registries;
    protected final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    /**
     * enabledFeatures is ignored here, while Minecraft's version skips blocks whose features are
     * not enabled.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    /**
     * Unlike Minecraft's, tables added for things that are not known blocks are not rejected, and
     * blocks marked as having no loot table still need one.
     */
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.get(lootTable(block));
            if (table == null) throw new IllegalStateException("Missing loottable '" + lootTable(block).location() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
            output.accept(lootTable(block), table);
        }
    }

    /**
     * Always blocks/<id> in this stub, while Minecraft takes the key from the block itself, which
     * may differ.
     */
    private static ResourceKey<LootTable> lootTable(Block block) {
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"));
    }

    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return explosionResistant.contains(item.asItem()) ? entry : entry.add("functions", json("{function: 'minecraft:explosion_decay'}"));
    }

    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder alternative) {
        EnchantmentPredicate silkTouch = new EnchantmentPredicate(registries.<Enchantment>lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), MinMaxBounds.Ints.atLeast(1));
        return table(LootItem.lootTableItem(block).when(MatchTool.toolMatches(ItemPredicate.Builder.item()
                .withSubPredicate(ItemSubPredicates.ENCHANTMENTS, ItemEnchantmentsPredicate.enchantments(List.of(silkTouch))))).otherwise(alternative), false);
    }

    protected LootTable.Builder createOreDrop(Block block, Item item) {
        ResourceKey<Enchantment> fortune = registries.<Enchantment>lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE).key();
        return createSilkTouchDispatchTable(block, applyExplosionDecay(block, LootItem.lootTableItem(item)
                .add("functions", json("{function: 'minecraft:apply_bonus', enchantment: '" + fortune.location() + "', formula: 'minecraft:ore_drops'}"))));
    }

    public void dropSelf(Block block) {
        add(block, table(LootItem.lootTableItem(block), !explosionResistant.contains(block.asItem())));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(lootTable(block), factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(lootTable(block), builder);
    }

    private static LootTable.Builder table(LootItem.Builder entry, boolean survivesExplosion) {
        JsonObject pool = json("{rolls: 1.0, bonus_rolls: 0.0, entries: []}");
        pool.getAsJsonArray("entries").add(entry.json);
        if (survivesExplosion) pool.add("conditions", JsonParser.parseString("[{condition: 'minecraft:survives_explosion'}]"));
        return LootTable.lootTable().withPool(pool);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
