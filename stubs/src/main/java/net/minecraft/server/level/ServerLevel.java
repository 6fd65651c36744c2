// Stand-in for Minecraft's ServerLevel: the server's level, ticked by the server.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public List<ServerPlayer> players() {
        return getAllEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    public void tick() {
        gameTime++;
        for (Entity entity : getAllEntities()) entity.tick();
        tickBlockEntities();
    }

    // Sent to the players within 32 blocks; returns how many that is (no client draws them here).
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        return (int) players().stream().filter(p -> p.position().distanceToSqr(x, y, z) <= 32 * 32).count();
    }
}
