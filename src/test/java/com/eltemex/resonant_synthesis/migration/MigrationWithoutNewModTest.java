package com.eltemex.resonant_synthesis.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.RestartProbe;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** J11 and J12 while create_resonant_synthesis is absent, and J13's saved flags. */
class MigrationWithoutNewModTest {
    static Path gameDir;
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        gameDir = Files.createTempDirectory("rs-migration");
        System.setProperty("fml.gameDir", gameDir.toString());
        level = FMLLoader.boot(Dist.DEDICATED_SERVER).overworld();
    }

    static CompoundTag tag(String key, String value) {
        CompoundTag tag = new CompoundTag();
        tag.putString(key, value);
        return tag;
    }

    @Test
    void migratedItemReadsAsDummyItem() {
        CompoundTag saved = tag("id", "resonant_synthesis:deeper_alloy");
        saved.putInt("count", 5);
        ItemStack stack = ItemStack.parseOptional(RegistryAccess.BUILT_IN, saved);
        assertTrue(stack.is(MigrationRegistry.DUMMY_ITEM.get()) && stack.getCount() == 5);
        CompoundTag data = stack.get(DataComponents.CUSTOM_DATA).copyTag();
        assertEquals("resonant_synthesis:deeper_alloy", data.getString("OriginalId"));
        assertEquals("create_resonant_synthesis:deeper_alloy", data.getString("TargetId"));

        List<Component> tooltip = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        List<String> keys = tooltip.stream().map(c -> ((TranslatableContents) c.getContents()).getKey()).toList();
        assertEquals(List.of("tooltip.resonant_synthesis.dummy_item.original", "tooltip.resonant_synthesis.dummy_item.warning",
                "tooltip.resonant_synthesis.dummy_item.hint"), keys);
        assertEquals("resonant_synthesis:deeper_alloy", ((TranslatableContents) tooltip.get(0).getContents()).getArgs()[0]);

        // Saved again, the placeholder reads back as itself; an id MigrationMap does not name is left alone.
        assertEquals(data, ItemStack.parseOptional(RegistryAccess.BUILT_IN, (CompoundTag) stack.save(RegistryAccess.BUILT_IN)).get(DataComponents.CUSTOM_DATA).copyTag());
        ItemStack ingot = ItemStack.parseOptional(RegistryAccess.BUILT_IN, tag("id", "resonant_synthesis:otherside_ingot"));
        assertTrue(ingot.is(RSItems.otherside_ingot.get()) && !ingot.has(DataComponents.CUSTOM_DATA));
    }

    @Test
    void migratedBlockReadsAsDummyBlockThatStays() {
        CompoundTag state = tag("Name", "resonant_synthesis:deeper_press");
        BlockState read = NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), state);
        assertTrue(read.is(MigrationRegistry.DUMMY_BLOCK.get()));
        assertEquals("create_resonant_synthesis:deeper_press", state.getString("StoredBlockId"));

        BlockPos pos = new BlockPos(3, 70, 3);
        level.setBlockAndUpdate(pos, read);
        CompoundTag saved = tag(DummyBlockEntity.TAG_STORED_BLOCK_ID, "create_resonant_synthesis:deeper_press");
        saved.put(DummyBlockEntity.TAG_SAVED_TE_DATA, tag("Speed", "7"));
        level.getBlockEntity(pos).loadWithComponents(saved, level.registryAccess());
        level.tick();
        assertTrue(level.getBlockState(pos).is(MigrationRegistry.DUMMY_BLOCK.get()));
        assertTrue(level.getBlockEntity(pos) instanceof DummyBlockEntity be && be.getStoredBlockId().equals("create_resonant_synthesis:deeper_press"));
    }

    @Test
    void warningFlagsSurviveARestart() throws Exception {
        MigrationWarningData.setTitleWarningShown(true);
        MigrationWarningData.setWorldWarningShown(true);
        assertTrue(RestartProbe.restart(gameDir).endsWith("flags true true"));
    }
}
