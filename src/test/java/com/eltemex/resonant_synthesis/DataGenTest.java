/*
 * Runs the data generator in a child JVM into an empty folder, then boots a dedicated-server host
 * over that output and checks the results. generateThenBoot fills the shared static out and level
 * once for all tests. json reads a generated file relative to out, and roll evaluates a loot table
 * against level. The tests cover lang, recipes, block loot tables, loot modifiers, block models,
 * tags and worldgen files. They also check the block model provider's failure on a missing texture
 * and the conditions under which the loot modifiers add their items.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.datagen.TPBlockStateProvider;
import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The data main writes the mod's data into an empty folder; a game booted with it reads it back. */
class DataGenTest {
    /**
     * Root of the generated files; json and the texture test resolve paths against it.
     */
    static Path out;
    /**
     * World booted over the generated output; roll and the players in the tests live in it.
     */
    static ServerLevel level;

    @BeforeAll
    static void generateThenBoot() throws Exception {
        Path game = Files.createTempDirectory("rs");
        out = game.resolve("generated");
        // The child uses this JVM's java executable, classpath and agent, with fml.gameDir on the
        // temporary folder, and runs net.minecraft.data.Main with --output; inheritIO shows its
        // output here.
        Process run = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-javaagent:stubs/target/stubs.jar", "-Dfml.gameDir=" + game, "-cp", System.getProperty("java.class.path"),
                "net.minecraft.data.Main", "--output", out.toString()).inheritIO().start();
        // A nonzero exit means generation failed, and every file check below would fail on missing
        // files.
        assertEquals(0, run.waitFor());
        // Set only after the child has run, so this JVM's host uses the same game folder the
        // generator used.
        System.setProperty("fml.gameDir", game.toString());
        // Passing the output folder lets the booted game read the generated data back, which the
        // translation, tag and loot checks depend on.
        level = FMLLoader.boot(Dist.DEDICATED_SERVER, out).overworld();
    }

    /**
     * Parses one generated file as a JSON object; a missing file or non-object content throws and
     * fails the test.
     */
    static JsonObject json(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataMainWritesEveryProvidersFiles() throws Exception {
        // These strings come from the booted game's language data, not from the file text, so they
        // show the generated English file was loaded.
        assertEquals("Ring of Silence", Component.translatable("item.resonant_synthesis.ring_silence").getString());
        assertEquals("§6✦ §dSpecial Effects §6✦", Component.translatable("item.resonant_synthesis.ring_silence.details").getString());
        // Each other locale only has to contain the ring's name key.
        for (String lang : List.of("fr_fr", "ja_jp", "pt_br", "tr_tr", "zh_cn")) assertTrue(json("assets/resonant_synthesis/lang/" + lang + ".json").has("item.resonant_synthesis.ring_silence"));

        // The shaped pattern is compared as its serialized JSON array, row by row.
        assertEquals("[\"sic\",\"i i\",\"cic\"]", json("data/resonant_synthesis/recipe/ring_silence.json").get("pattern").toString());
        assertEquals("resonant_synthesis:otherside_ingot", json("data/resonant_synthesis/recipe/otherside_ingot.json").getAsJsonObject("result").get("id").getAsString());
        // The smithing recipe is written under the minecraft namespace, and its base item comes
        // from the deeperdarker namespace.
        assertEquals("deeperdarker:warden_sword", json("data/minecraft/recipe/otherside_sword_smithing.json").getAsJsonObject("base").get("item").getAsString());
        // The uncompact recipe's result count is 9; its compact counterpart is only checked for
        // existence.
        assertEquals(9, json("data/resonant_synthesis/recipe/crafting/uncompact/otherside_ingot_from_otherside_nugget.json").getAsJsonObject("result").get("count").getAsInt());
        assertTrue(Files.exists(out.resolve("data/resonant_synthesis/recipe/crafting/compact/otherside_nugget_from_otherside_ingot.json")));

        for (String ore : List.of("deepslate_sculk_ore", "sculk_stone_sculk_ore", "gloomslate_sculk_ore", "sculk_stone_otherside_ore")) {
            // Takes entry 0 of pool 0, whose children list holds the two drop choices checked
            // below.
            JsonObject dispatch = json("data/resonant_synthesis/loot_table/blocks/" + ore + ".json").getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
            // Child 0 drops the ore block itself under a silk touch condition; child 1 drops
            // otherside_fragment for the otherside ore and sculk_crystal for the three sculk ores.
            JsonObject silk = dispatch.getAsJsonArray("children").get(0).getAsJsonObject();
            assertEquals("resonant_synthesis:" + ore, silk.get("name").getAsString());
            assertTrue(silk.get("conditions").toString().contains("minecraft:silk_touch"));
            assertEquals(ore.contains("otherside") ? "resonant_synthesis:otherside_fragment" : "resonant_synthesis:sculk_crystal",
                    dispatch.getAsJsonArray("children").get(1).getAsJsonObject().get("name").getAsString());
        }
        for (String block : List.of("otherside_block", "block_of_the_deeper")) assertTrue(Files.exists(out.resolve("data/resonant_synthesis/loot_table/blocks/" + block + ".json")));

        // The global index and the loot_modifiers folder must both hold 12 modifiers, so adding
        // one means both counts change.
        assertEquals(12, json("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
        assertEquals(12, Files.list(out.resolve("data/resonant_synthesis/loot_modifiers")).count());
        // Direct drops for the warden have one pool, and the ancient temple secret chest has two.
        assertEquals(1, json("data/minecraft/direct_drops/entities/warden.json").getAsJsonArray("pools").size());
        assertEquals(2, json("data/deeperdarker/direct_drops/chests/ancient_temple_secret.json").getAsJsonArray("pools").size());

        // For every registered block, the blockstate must point to a model of the same name, and
        // that model's all texture must have the same path. An item model must exist, and the
        // generated tags must make the block pickaxe-mineable.
        for (var block : RSBlocks.BLOCKS.getEntries()) {
            String name = block.getId().getPath();
            // The greedy regex keeps the last model value in the serialized blockstate and
            // compares it with the expected path.
            assertEquals("resonant_synthesis:block/" + name, json("assets/resonant_synthesis/blockstates/" + name + ".json").toString().replaceAll(".*\"model\":\"([^\"]+)\".*", "$1"));
            assertEquals("resonant_synthesis:block/" + name, json("assets/resonant_synthesis/models/block/" + name + ".json").getAsJsonObject("textures").get("all").getAsString());
            assertTrue(Files.exists(out.resolve("assets/resonant_synthesis/models/item/" + name + ".json")));
            assertTrue(block.get().defaultBlockState().is(BlockTags.MINEABLE_WITH_PICKAXE));
        }
        // Only otherside_block is checked for the beacon base tag.
        assertTrue(RSBlocks.otherside_block.get().defaultBlockState().is(BlockTags.BEACON_BASE_BLOCKS));

        // The worldgen chain: an ore configured feature, a placed feature naming it, and a biome
        // modifier adding that placed feature to overworld biomes.
        assertEquals("minecraft:ore", json("data/resonant_synthesis/worldgen/configured_feature/overworld_deepslate_sculk_ore.json").get("type").getAsString());
        assertEquals("resonant_synthesis:overworld_deepslate_sculk_ore", json("data/resonant_synthesis/worldgen/placed_feature/overworld_deepslate_sculk_ore.json").get("feature").getAsString());
        JsonObject modifier = json("data/resonant_synthesis/neoforge/biome_modifier/add_overworld_deepslate_sculk_ore.json");
        assertEquals("#minecraft:is_overworld", modifier.get("biomes").getAsString());
        assertEquals("resonant_synthesis:overworld_deepslate_sculk_ore", modifier.get("features").getAsString());
    }

    @Test
    void blockModelsFailOnAMissingTexture() {
        // The wrapper loader hides otherside_block.png, so the provider finds the texture missing.
        // The original loader is restored in finally so the change does not leak into other tests.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            public URL getResource(String name) {
                return name.endsWith("/otherside_block.png") ? null : super.getResource(name);
            }
        });
        try {
            TPBlockStateProvider models = new TPBlockStateProvider(new PackOutput(out), new ExistingFileHelper());
            // The provider's IllegalArgumentException must name the missing texture's location.
            assertTrue(assertThrows(IllegalArgumentException.class, () -> models.run(CachedOutput.NO_CACHE)).getMessage().contains("resonant_synthesis:block/otherside_block"));
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }
    }

    /**
     * Builds entity loot parameters with a fresh warden as THIS_ENTITY, rolls the table with the
     * random source from SoulCaptureTest.rolling, and returns only the item types, dropping
     * counts.
     */
    static List<Item> roll(String table, float random, ServerPlayer killer, ItemStack tool) {
        LootParams.Builder params = new LootParams.Builder(level).withParameter(LootContextParams.THIS_ENTITY, EntityType.WARDEN.create(level));
        // A null killer or tool leaves that parameter out, so conditions that need it do not pass.
        if (killer != null) params.withParameter(LootContextParams.LAST_DAMAGE_PLAYER, killer);
        if (tool != null) params.withParameter(LootContextParams.TOOL, tool);
        return new LootTable(ResourceLocation.parse(table)).getRandomItems(params.create(LootContextParamSets.ENTITY), SoulCaptureTest.rolling(random))
                .stream().map(ItemStack::getItem).toList();
    }

    @Test
    void lootModifiersAddTheirItemWhenAllTheirConditionsPass() {
        ServerPlayer player = new ServerPlayer(level, "Steve");
        // With a killing player, a roll at 0.5 adds the ingot; without one nothing drops, so this
        // modifier needs a player kill.
        assertEquals(List.of(RSItems.ingot_of_the_deeper.get()), roll("minecraft:entities/warden", 0.5f, player, null));
        assertEquals(List.of(), roll("minecraft:entities/warden", 0.5f, null, null));

        assertEquals(List.of(RSItems.otherside_fragment.get()), roll("deeperdarker:chests/ancient_temple_secret", 0.5f, null, null));
        // At 0.5 only the fragment is added, at 0.1 the smithing template passes too, and at 0.995
        // neither does.
        assertEquals(List.of(RSItems.otherside_fragment.get(), RSItems.otherside_upgrade_smithing_template.get()), roll("deeperdarker:chests/ancient_temple_secret", 0.1f, null, null));
        assertEquals(List.of(), roll("deeperdarker:chests/ancient_temple_secret", 0.995f, null, null));

        ItemStack pickaxe = new ItemStack(RSItems.otherside_pickaxe.get());
        // The otherside pickaxe as tool adds a sculk crystal to the vase's drops.
        assertEquals(List.of(RSItems.sculk_crystal.get()), roll("deeperdarker:blocks/ancient_vase", 0.1f, null, pickaxe));
        // With silk touch on the same pickaxe, the crystal is no longer added.
        pickaxe.enchant(BuiltInRegistries.ENCHANTMENT.get(Enchantments.SILK_TOUCH.location()), 1);
        assertEquals(List.of(), roll("deeperdarker:blocks/ancient_vase", 0.1f, null, pickaxe));
    }
}
