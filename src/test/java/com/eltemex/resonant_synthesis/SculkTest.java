/*
 * Runs two checks on a shared booted level. The capacity test registers a block under the sculk
 * engine's id and checks that Create's stress lookup doubles its capacity but not stone's. The
 * sonic boom test sets a warden at the origin attacking a player down the x axis, with amethyst
 * clusters at height 66 over catalysts and over stone, and ticks once. It then checks the echo
 * shards, the advancement for the near player only, and a cluster placed after the boom at 30 and
 * 60 ticks.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.api.stress.BlockStressValues;


import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Echo shards from a warden's sonic boom, and the sculk engine's capacity. */
class SculkTest {
    static MinecraftServer server;
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
        server = level.getServer();
    }

    @Test
    void sculkEngineCapacityIsDoubled() {
        // Registered under the create_fantasizing id so the capacity lookup treats it as the sculk
        // engine.
        Block engine = Registry.register(BuiltInRegistries.BLOCK, "create_fantasizing:sculk_engine", new Block(BlockBehaviour.Properties.of()));
        BlockStressValues.CAPACITIES.put(engine, () -> 1024);
        BlockStressValues.CAPACITIES.put(Blocks.STONE, () -> 16);
        // A declared 1024 is read back as 2048, while stone's 16 is unchanged.
        assertEquals(2048, BlockStressValues.getCapacity(engine));
        assertEquals(16, BlockStressValues.getCapacity(Blocks.STONE));
    }

    @Test
    void sonicBoomConvertsClustersOnCatalysts() {
        Warden warden = EntityType.WARDEN.create(level);
        warden.setPos(0, 64, 0);
        level.addFreshEntity(warden);
        // The target stands at x 10 on the warden's line, with the test clusters between them.
        warden.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, player(10, 0));
        // The near player is 40 blocks from the boom line and gets the advancement; the far one at
        // 60 does not.
        ServerPlayer near = player(5, 40);
        ServerPlayer far = player(5, 60);
        BlockPos first = place(5, 0, Blocks.SCULK_CATALYST);
        BlockPos second = place(8, 2, Blocks.SCULK_CATALYST);
        BlockPos onStone = place(6, -1, Blocks.STONE);
        // A catalyst with no cluster on it, placed at cluster height to check that the boom leaves
        // it alone.
        BlockPos bare = new BlockPos(7, 66, 0);
        level.setBlockAndUpdate(bare, Blocks.SCULK_CATALYST.defaultBlockState());
        level.tick();

        assertTrue(level.getBlockState(first).isAir() && level.getBlockState(second).isAir());
        // Two shards of count one must lie within 9 blocks of the first cluster, one for each
        // converted cluster.
        assertEquals(2, level.getEntitiesOfClass(ItemEntity.class, new AABB(first).inflate(9)).stream()
                .filter(e -> e.getItem().is(Items.ECHO_SHARD) && e.getItem().getCount() == 1).count());
        // The cluster over stone stays an amethyst cluster, and the bare catalyst is not consumed.
        assertTrue(level.getBlockState(onStone).is(Blocks.AMETHYST_CLUSTER) && level.getBlockState(bare).is(Blocks.SCULK_CATALYST));
        AdvancementHolder advancement = server.getAdvancements().get(ResonantSynthesis.id("echo_shard_conversion"));
        assertTrue(near.getAdvancements().getOrStartProgress(advancement).isDone());
        assertFalse(far.getAdvancements().getOrStartProgress(advancement).isDone());

        // A cluster placed on a catalyst after the boom is still there at boom + 30 and is air by
        // boom + 60.
        long boom = level.getGameTime();
        BlockPos third = place(5, 0, Blocks.SCULK_CATALYST);
        while (level.getGameTime() < boom + 30) level.tick();
        assertTrue(level.getBlockState(third).is(Blocks.AMETHYST_CLUSTER));
        while (level.getGameTime() < boom + 60) level.tick();
        assertTrue(level.getBlockState(third).isAir());
    }

    /** A cluster at height 66, in front of the warden standing at the origin at height 64. */
    static BlockPos place(int x, int z, Block below) {
        // The cluster sits at 66 with the given block below at 65; the warden stands at height 64.
        BlockPos pos = new BlockPos(x, 66, z);
        level.setBlockAndUpdate(pos.below(), below.defaultBlockState());
        level.setBlockAndUpdate(pos, Blocks.AMETHYST_CLUSTER.defaultBlockState());
        return pos;
    }

    static ServerPlayer player(double x, double z) {
        // The name is built from the coordinates, such as "p5.040.0", so each player gets a
        // distinct name.
        ServerPlayer player = new ServerPlayer(level, "p" + x + z);
        player.setPos(x, 64, z);
        level.addFreshEntity(player);
        return player;
    }
}
