/*
 * On the server, a warden's sonic boom sweeps sample points through a cone that widens from the
 * warden's eyes toward its target, and hands each point's block to tryConvertBlock. An amethyst
 * cluster resting on a sculk catalyst is broken and replaced by a dropped echo shard, with a
 * sound, particles and an advancement trigger for players within 50 blocks. Sample points overlap
 * heavily, but a converted block is no longer a cluster, so later visits to it return early.
 */
package com.eltemex.resonant_synthesis.core.events;

import com.eltemex.resonant_synthesis.core.advancements.EchoShardConversionTrigger;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EchoShardHandler {
    private static final double MAX_DISTANCE = 15.0;
    private static final double RADIUS_START = 1.0;
    private static final double RADIUS_END = 6.0;
    private static final double RADIUS_STEP = 0.5;
    private static final double DISTANCE_STEP = 0.5;

    public static void handleSonicBoom(Warden warden, LivingEntity target) {
        Level level = warden.level();
        if (level.isClientSide()) return;

        Vec3 origin = warden.getEyePosition();
        Vec3 direction = target.getEyePosition().subtract(origin).normalize();

        // Horizontal vector at right angles to the beam, made by turning the direction's x and z a
        // quarter turn; its y is always 0.
        Vec3 perpendicular = new Vec3(-direction.z, 0, direction.x).normalize();
        // Crossing it with the beam gives the second axis across the beam, so the two axes span
        // the circular cross-section.
        Vec3 vertical = perpendicular.cross(direction).normalize();

        for (double dist = 1.0; dist <= MAX_DISTANCE; dist += DISTANCE_STEP) {
            // The radius grows linearly with distance: at dist 1.0 it is 1 + 5/15 ≈ 1.33, and at
            // the 15.0 end it reaches 6.0.
            double currentRadius = lerp(RADIUS_START, RADIUS_END, dist / MAX_DISTANCE);

            for (double r = 0.0; r < currentRadius; r += RADIUS_STEP) {
                // The angle step shrinks as the ring widens, so outer rings get more samples: r =
                // 0 steps by π/4 (8 hits on one point), and r = 2 steps by π/10 (20 samples).
                for (double angle = 0.0; angle < 2 * Math.PI; angle += Math.PI / (4 + 3 * r)) {
                    Vec3 offset = new Vec3(
                            r * Math.cos(angle),
                            r * Math.sin(angle),
                            0
                    );

                    // Maps the ring offset onto the two cross axes; the y part leaves out
                    // perpendicular because its y is 0.
                    Vec3 worldOffset = new Vec3(
                            offset.x * perpendicular.x + offset.y * vertical.x,
                            offset.y * vertical.y,
                            offset.x * perpendicular.z + offset.y * vertical.z
                    );

                    Vec3 targetPos = origin.add(direction.scale(dist)).add(worldOffset);
                    BlockPos pos = BlockPos.containing(targetPos);

                    tryConvertBlock(level, pos);
                }
            }
        }
    }

    private static void tryConvertBlock(Level level, BlockPos pos) {
        // Conversion needs an amethyst cluster at this position with a sculk catalyst directly
        // below it; any other block is left untouched.
        if (!level.getBlockState(pos).is(Blocks.AMETHYST_CLUSTER)) {
            return;
        }

        BlockPos belowPos = pos.below();
        if (!level.getBlockState(belowPos).is(Blocks.SCULK_CATALYST)) {
            return;
        }

        // Passing false suppresses the block's normal drops, so the echo shard spawned next is the
        // only item.
        level.destroyBlock(pos, false);

        level.addFreshEntity(new ItemEntity(
                level,
                pos.getX() + 0.5,
                pos.getY(),
                pos.getZ() + 0.5,
                new ItemStack(Items.ECHO_SHARD)
        ));

        level.playSound(null, pos, SoundEvents.AMETHYST_CLUSTER_BREAK, SoundSource.BLOCKS, 1.2f, 1.0f);

        if (level instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    pos.getX() + 0.5,
                    pos.getY() + 0.7,
                    pos.getZ() + 0.5,
                    12,
                    0.3, 0.3, 0.3,
                    0.1
            );

            // Вызываем триггер для всех игроков, находящихся неподалёку
            AABB searchBox = new AABB(pos).inflate(50.0);
            List<ServerPlayer> players = serverLevel.getEntitiesOfClass(ServerPlayer.class, searchBox);

            for (ServerPlayer player : players) {
                EchoShardConversionTrigger.INSTANCE.trigger(player);
            }
        }
    }

    private static double lerp(double a, double b, double t) {
        return a + t * (b - a);
    }
}
