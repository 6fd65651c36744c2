/*
 * Runs the dedicated server's main once per class in a fresh temporary game folder and captures
 * all standard output into printed. The mod's registrations are then checked twice: by text in
 * that output, and directly through the item, block and creative-tab registries. System.out is put
 * back in a finally block, so a main that throws does not leave output redirected for later tests.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.registry.RCreativeTabs;
import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server main boots the mod; its items, tab and blocks are registered. */
class StartTest {
    /**
     * Holds everything Main.main printed. Assertions pass it as their message, so a failure shows
     * the whole output.
     */
    static String printed;

    @BeforeAll
    static void boot() throws Exception {
        // A new temporary folder per run means no config or world from an earlier run is picked
        // up.
        System.setProperty("fml.gameDir", Files.createTempDirectory("rs").toString());
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so every printed line is in the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            net.minecraft.server.Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The buffer keeps its contents after System.out is restored, so it is read afterwards.
        printed = buffer.toString();
    }

    @Test
    void serverMainListsWhatTheModRegistered() {
        assertTrue(printed.contains("resonant_synthesis:sculk_ward"), printed);
        // Matches the whole registry line, including its prefix and count, so the line must look
        // exactly like this and not just contain the id.
        assertTrue(printed.contains("minecraft:enchantment (1): resonant_synthesis:soul_capture"), printed);
        assertTrue(printed.contains("resonant_synthesis:ring_silence"), printed);
        assertTrue(printed.contains("icon resonant_synthesis:otherside_ingot"), printed);
    }

    @Test
    void tabListsEveryItemInRegistrationOrder() {
        CreativeModeTab tab = RCreativeTabs.TAB.get();
        // The tab's contents are built before getDisplayItems is read below.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        // Compared as ordered lists, so every registered item must appear exactly once, in the
        // order of the deferred register.
        assertEquals(RSItems.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals(RSItems.otherside_ingot.get(), tab.getIconItem().getItem());
    }

    @Test
    void itemsCarryTheirProperties() {
        ItemStack ingot = new ItemStack(RSItems.otherside_ingot.get());
        assertEquals(Rarity.EPIC, ingot.getRarity());
        assertTrue(ingot.has(DataComponents.FIRE_RESISTANT));
        assertEquals(Rarity.RARE, new ItemStack(RSItems.sculk_crystal.get()).getRarity());
        // Exact durabilities: 11 * 45 = 495 for the helmet and 2834 for the sword, so any change
        // to the materials fails.
        assertEquals(11 * 45, new ItemStack(RSItems.otherside_helmet.get()).getMaxDamage());
        assertEquals(2834, new ItemStack(RSItems.otherside_sword.get()).getMaxDamage());
    }

    @Test
    void sixBlocksWithTheirItems() {
        List<String> names = List.of("deepslate_sculk_ore", "sculk_stone_sculk_ore", "gloomslate_sculk_ore",
                "sculk_stone_otherside_ore", "block_of_the_deeper", "otherside_block");
        // The order of names must match the block register's order as well as its contents.
        assertEquals(names, RSBlocks.BLOCKS.getEntries().stream().map(h -> h.getId().getPath()).toList());
        for (String name : names) {
            ResourceLocation id = ResonantSynthesis.id(name);
            // The cast fails if the item registered under a block's id is not a BlockItem. The
            // next line then requires that item to place that same block.
            BlockItem item = (BlockItem) BuiltInRegistries.ITEM.get(id);
            assertEquals(BuiltInRegistries.BLOCK.get(id), item.getBlock());
        }
    }
}
