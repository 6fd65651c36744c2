package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

/** J8: a warden's sonic boom turns amethyst clusters on sculk catalysts in its cone into echo shards. */
class EchoShardTest {
    @Test
    void sonicBoomConvertsClustersOnCatalysts() throws Exception {
        System.setProperty("fml.gameDir", Files.createTempDirectory("rs-j8").toString());
        MinecraftServer server = FMLLoader.boot(Dist.DEDICATED_SERVER);
        ServerLevel level = server.overworld();
        Warden warden = EntityType.WARDEN.create(level);
        Zombie target = EntityType.ZOMBIE.create(level);
        target.setPos(10, 64, 0);
        warden.getBrain().setMemory(MemoryModuleType.ATTACK_TARGET, target);
        ServerPlayer near = player(level, 5, 64, 40);
        ServerPlayer far = player(level, 5, 64, 60);
        List.of(warden, target).forEach(level::addFreshEntity);
        warden.setPos(0, 64, 0);

        BlockPos first = place(level, 5, 66, 0, Blocks.SCULK_CATALYST);
        BlockPos second = place(level, 8, 66, 2, Blocks.SCULK_CATALYST);
        BlockPos onStone = place(level, 6, 66, -1, Blocks.STONE);
        BlockPos bare = new BlockPos(7, 66, 0);
        level.setBlockAndUpdate(bare, Blocks.SCULK_CATALYST.defaultBlockState());
        level.tick();

        assertTrue(level.getBlockState(first).isAir() && level.getBlockState(second).isAir());
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, new AABB(first).inflate(20));
        assertEquals(2, drops.stream().filter(e -> e.getItem().is(Items.ECHO_SHARD) && e.getItem().getCount() == 1).count());
        assertTrue(level.getBlockState(onStone).is(Blocks.AMETHYST_CLUSTER) && level.getBlockState(bare).is(Blocks.SCULK_CATALYST));
        AdvancementHolder advancement = server.getAdvancements().get(ResonantSynthesis.id("echo_shard_conversion"));
        assertTrue(near.getAdvancements().getOrStartProgress(advancement).isDone());
        assertFalse(far.getAdvancements().getOrStartProgress(advancement).isDone());

        long boom = level.getGameTime();
        BlockPos third = place(level, 5, 66, 0, Blocks.SCULK_CATALYST);
        while (level.getGameTime() < boom + 30) level.tick();
        assertTrue(level.getBlockState(third).is(Blocks.AMETHYST_CLUSTER));
        while (level.getGameTime() < boom + 60) level.tick();
        assertTrue(level.getBlockState(third).isAir());
    }

    private static BlockPos place(ServerLevel level, int x, int y, int z, Block below) {
        BlockPos pos = new BlockPos(x, y, z);
        level.setBlockAndUpdate(pos.below(), below.defaultBlockState());
        level.setBlockAndUpdate(pos, Blocks.AMETHYST_CLUSTER.defaultBlockState());
        return pos;
    }

    private static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, "p" + z);
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }
}
