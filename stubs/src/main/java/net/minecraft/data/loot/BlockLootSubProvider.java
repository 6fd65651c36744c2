// Stand-in for Minecraft's BlockLootSubProvider: block loot tables under <ns>:blocks/<block> in the vanilla shapes (self drop, ore drop with Fortune, Silk Touch dispatch, explosion rules); every known block must get one.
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
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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
    protected final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
        this.registries = registries;
    }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK;
    }

    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/");
            if (!map.containsKey(id)) throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, BuiltInRegistries.BLOCK.getKey(block)));
            output.accept(ResourceKey.create(Registries.LOOT_TABLE, id), map.remove(id));
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    protected LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return explosionResistant.contains(item.asItem()) ? entry : entry.add("functions", json("{'function': 'minecraft:explosion_decay'}"));
    }

    protected LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder alternative) {
        EnchantmentPredicate silkTouch = new EnchantmentPredicate(enchantment(Enchantments.SILK_TOUCH), MinMaxBounds.Ints.atLeast(1));
        return table(LootItem.lootTableItem(block).when(MatchTool.toolMatches(ItemPredicate.Builder.item()
                .withSubPredicate(ItemSubPredicates.ENCHANTMENTS, ItemEnchantmentsPredicate.enchantments(List.of(silkTouch))))).otherwise(alternative), false);
    }

    protected LootTable.Builder createOreDrop(Block block, Item item) {
        String fortune = enchantment(Enchantments.FORTUNE).key().location().toString();
        return createSilkTouchDispatchTable(block, applyExplosionDecay(block, LootItem.lootTableItem(item)
                .add("functions", json("{'function': 'minecraft:apply_bonus', 'enchantment': '" + fortune + "', 'formula': 'minecraft:ore_drops'}"))));
    }

    public void dropSelf(Block block) {
        add(block, table(LootItem.lootTableItem(block), !explosionResistant.contains(block.asItem())));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        add(block, factory.apply(block));
    }

    protected void add(Block block, LootTable.Builder builder) {
        map.put(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"), builder);
    }

    private Holder.Reference<Enchantment> enchantment(ResourceKey<Enchantment> key) {
        return registries.<Enchantment>lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
    }

    private static LootTable.Builder table(LootItem.Builder entry, boolean survivesExplosion) {
        JsonObject pool = json("{'rolls': 1.0, 'bonus_rolls': 0.0, 'entries': []}");
        pool.getAsJsonArray("entries").add(entry.json);
        if (survivesExplosion) pool.add("conditions", JsonParser.parseString("[{'condition': 'minecraft:survives_explosion'}]"));
        return LootTable.lootTable().withPool(pool);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
