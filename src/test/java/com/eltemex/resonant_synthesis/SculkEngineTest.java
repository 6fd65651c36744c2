package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.simibubi.create.api.stress.BlockStressValues;

import java.nio.file.Files;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

/** J10: SculkEngineStressMixin doubles the sculk engine's capacity and no other block's. */
class SculkEngineTest {
    @Test
    void sculkEngineCapacityIsDoubled() throws Exception {
        System.setProperty("fml.gameDir", Files.createTempDirectory("rs-j10").toString());
        FMLLoader.boot(Dist.DEDICATED_SERVER);
        Block engine = Registry.register(BuiltInRegistries.BLOCK, "create_fantasizing:sculk_engine", new Block(BlockBehaviour.Properties.of()));
        BlockStressValues.CAPACITIES.put(engine, () -> 1024);
        BlockStressValues.CAPACITIES.put(Blocks.STONE, () -> 16);
        assertEquals(2048, BlockStressValues.getCapacity(engine));
        assertEquals(16, BlockStressValues.getCapacity(Blocks.STONE));
    }
}
