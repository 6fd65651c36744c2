/*
 * Boots a level without the new mod and checks that ids moved to create_resonant_synthesis still
 * load, as placeholders. An item becomes the dummy item, keeping its count and holding the old and
 * new ids in custom data. A block state becomes the dummy block, which a tick leaves in place
 * because there is nothing to swap it to. The tag and read helpers are also used by
 * MigrationWithNewModTest.
 */
package com.eltemex.resonant_synthesis.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.TestHost;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Item and block migration while create_resonant_synthesis is absent. */
class MigrationWithoutNewModTest {
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    /**
     * Builds a compound with one string entry. It is used for item ids, block state names and
     * block entity data.
     */
    static CompoundTag tag(String key, String value) {
        CompoundTag tag = new CompoundTag();
        tag.putString(key, value);
        return tag;
    }

    /**
     * Both migration test classes parse saved stacks through this helper, using the built-in
     * registry access.
     */
    static ItemStack read(CompoundTag saved) {
        return ItemStack.parseOptional(RegistryAccess.BUILT_IN, saved);
    }

    @Test
    void migratedItemReadsAsDummyItem() {
        CompoundTag saved = tag("id", "resonant_synthesis:deeper_alloy");
        // A count of 5 must survive the change to a placeholder.
        saved.putInt("count", 5);
        ItemStack stack = read(saved);
        assertTrue(stack.is(MigrationRegistry.DUMMY_ITEM.get()) && stack.getCount() == 5);
        CompoundTag data = stack.get(DataComponents.CUSTOM_DATA).copyTag();
        // The old id keeps its path and only the namespace changes:
        // resonant_synthesis:deeper_alloy targets create_resonant_synthesis:deeper_alloy.
        assertEquals("resonant_synthesis:deeper_alloy", data.getString("OriginalId"));
        assertEquals("create_resonant_synthesis:deeper_alloy", data.getString("TargetId"));
        // Saved again, the placeholder reads back as itself.
        assertEquals(data, read((CompoundTag) stack.save(RegistryAccess.BUILT_IN)).get(DataComponents.CUSTOM_DATA).copyTag());

        List<Component> tooltip = new ArrayList<>();
        // An empty tooltip context and the normal flag; the expected lines do not depend on
        // either.
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        String key = "tooltip.resonant_synthesis.dummy_item.";
        // Three lines in this order: the original id passed as an argument, then the warning, then
        // the hint. Only their contents are compared, so styling is ignored.
        assertEquals(List.of(Component.translatable(key + "original", "resonant_synthesis:deeper_alloy"), Component.translatable(key + "warning"),
                Component.translatable(key + "hint")).stream().map(Component::getContents).toList(), tooltip.stream().map(Component::getContents).toList());

        // An id that still belongs to this mod is not migrated: it reads as the real item with no
        // custom data.
        ItemStack ingot = read(tag("id", "resonant_synthesis:otherside_ingot"));
        assertTrue(ingot.is(RSItems.otherside_ingot.get()) && !ingot.has(DataComponents.CUSTOM_DATA));
    }

    @Test
    void migratedBlockReadsAsDummyBlockThatStays() {
        CompoundTag state = tag("Name", "resonant_synthesis:deeper_press");
        // Reading the state also writes into the given tag, as the StoredBlockId check on the same
        // tag below shows.
        BlockState read = NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), state);
        assertTrue(read.is(MigrationRegistry.DUMMY_BLOCK.get()));
        assertEquals("create_resonant_synthesis:deeper_press", state.getString("StoredBlockId"));

        BlockPos pos = new BlockPos(3, 70, 3);
        level.setBlockAndUpdate(pos, read);
        // The block entity gets the target id and the old block entity's data, just as in the test
        // with the new mod.
        CompoundTag saved = tag(DummyBlockEntity.TAG_STORED_BLOCK_ID, "create_resonant_synthesis:deeper_press");
        saved.put(DummyBlockEntity.TAG_SAVED_TE_DATA, tag("Speed", "7"));
        level.getBlockEntity(pos).loadWithComponents(saved, level.registryAccess());
        // Even after a tick the dummy block stays, because the target block is not registered in
        // this run.
        level.tick();
        assertTrue(level.getBlockState(pos).is(MigrationRegistry.DUMMY_BLOCK.get()));
    }
}
