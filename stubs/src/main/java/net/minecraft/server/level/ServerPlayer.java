// Stand-in for Minecraft's ServerPlayer: a player in a server level.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }
}
