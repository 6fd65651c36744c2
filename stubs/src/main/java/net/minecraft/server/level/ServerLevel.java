// Stand-in for Minecraft's ServerLevel: the server's level, ticked by the server; game events not
// cancelled through NeoForge's VanillaGameEvent reach the listeners within their radius.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.VanillaGameEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<GameEventListener> gameEventListeners = new ArrayList<>();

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
        // A tick here only advances time, entities and block entities, with no chunks, weather or
        // scheduled ticks as in Minecraft.
        gameTime++;
        for (Entity entity : getAllEntities()) entity.tick();
        tickBlockEntities();
    }

    // Sent to the players within 32 blocks; returns how many that is (no client draws them here).
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xDist, double yDist, double zDist, double speed) {
        return (int) players().stream().filter(p -> p.position().distanceToSqr(x, y, z) <= 32 * 32).count();
    }

    public void registerGameEventListener(GameEventListener listener) {
        gameEventListeners.add(listener);
    }

    @Override
    public void gameEvent(Holder<GameEvent> gameEvent, Vec3 pos, GameEvent.Context context) {
        if (NeoForge.EVENT_BUS.post(new VanillaGameEvent(this, gameEvent, pos, context)).isCanceled()) return;
        for (GameEventListener listener : gameEventListeners) {
            // Each listener is tested by straight-line distance to its source; Minecraft finds
            // listeners through chunk sections.
            int r = listener.getListenerRadius();
            if (listener.getListenerSource().getPosition(this).filter(p -> p.distanceToSqr(pos) <= r * r).isPresent()) {
                listener.handleGameEvent(this, gameEvent, context, pos);
            }
        }
    }
}
