/*
 * Boots a level with the test copy of the new mod added as a mod root and checks both ways content
 * reaches that mod. Old ids read from save data resolve directly to the new mod's objects.
 * Placeholders already saved in a world are replaced during one level tick: items in a player's
 * inventory, and a dummy block whose block entity stores the target id and the old block entity's
 * data. Tests share the level, and the read and tag helpers come from MigrationWithoutNewModTest.
 */
package com.eltemex.resonant_synthesis.migration;

import static com.eltemex.resonant_synthesis.migration.MigrationWithoutNewModTest.read;
import static com.eltemex.resonant_synthesis.migration.MigrationWithoutNewModTest.tag;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.TestHost;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Item and block migration once create_resonant_synthesis is loaded (declared among the test resources). */
class MigrationWithNewModTest {
    /**
     * Shared by all tests in this class, so players added by one test stay in the level.
     */
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot(Path.of("target/test-classes/create_resonant_synthesis"));
    }

    /** A placeholder as a world saved without the new mod holds it. */
    static ItemStack placeholder(int count) {
        // Builds the saved form directly, so the stack reads as the dummy item even though the new
        // mod is loaded.
        CompoundTag saved = tag("id", "resonant_synthesis:dummy_item");
        saved.putInt("count", count);
        CompoundTag components = new CompoundTag();
        // TargetId is the only custom data given, and it names the item the placeholder should
        // become.
        components.put("minecraft:custom_data", tag("TargetId", "create_resonant_synthesis:deeper_alloy"));
        saved.put("components", components);
        return read(saved);
    }

    static ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(level, "p");
        // The player is added to the level so that level.tick reaches its inventory.
        level.addFreshEntity(player);
        return player;
    }

    @Test
    void migratedAndPlaceholderItemsBecomeTheNewModsItems() {
        // An old id in save data reads straight as the new mod's item, with no placeholder in
        // between.
        assertTrue(read(tag("id", "resonant_synthesis:deeper_alloy")).is(NewModForTests.DEEPER_ALLOY.get()));
        ServerPlayer player = player();
        player.getInventory().setItem(4, placeholder(16));
        level.tick();
        ItemStack restored = player.getInventory().getItem(4);
        // The swap keeps the stack size: 16 placeholders become 16 alloys.
        assertTrue(restored.is(NewModForTests.DEEPER_ALLOY.get()) && restored.getCount() == 16);
        // The placeholder's own defaults (epic rarity, fire resistance) stay behind.
        assertEquals(Rarity.COMMON, restored.getRarity());
    }

    @Test
    void offhandPlaceholderLeavesMainSlotZeroAlone() {
        // The offhand ticks its stack as slot 0 of its own compartment.
        ServerPlayer player = player();
        // This exact instance is kept, so that assertSame can show slot 0 was neither replaced nor
        // copied.
        ItemStack stone = new ItemStack(Items.STONE);
        player.getInventory().setItem(0, stone);
        // Slot 40 is the offhand. A swap that wrote to index 0 of the main inventory would
        // overwrite the stone.
        player.getInventory().setItem(40, placeholder(1));
        level.tick();
        assertSame(stone, player.getInventory().getItem(0));
    }

    @Test
    void migratedAndPlaceholderBlocksBecomeTheNewModsBlock() {
        CompoundTag state = tag("Name", "resonant_synthesis:deeper_press");
        // An old block id in a saved state reads as the new mod's block.
        assertTrue(NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), state).is(NewModForTests.DEEPER_PRESS.get()));

        BlockPos pos = new BlockPos(3, 70, 3);
        // Places the dummy block, then loads its block entity with the target id and the data
        // saved for the old block entity.
        level.setBlockAndUpdate(pos, MigrationRegistry.DUMMY_BLOCK.get().defaultBlockState());
        CompoundTag saved = tag(DummyBlockEntity.TAG_STORED_BLOCK_ID, "create_resonant_synthesis:deeper_press");
        saved.put(DummyBlockEntity.TAG_SAVED_TE_DATA, tag("Speed", "7"));
        level.getBlockEntity(pos).loadWithComponents(saved, level.registryAccess());
        // One tick replaces the dummy block with the stored target block.
        level.tick();
        assertTrue(level.getBlockState(pos).is(NewModForTests.DEEPER_PRESS.get()));
        // The Speed value reaching Press shows that the saved data was passed on to the new block
        // entity's loading.
        assertEquals("7", ((NewModForTests.Press) level.getBlockEntity(pos)).speed);
    }
}
