// Stand-in for Minecraft's MinecraftServer: holds the overworld.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);

    public ServerLevel overworld() {
        return overworld;
    }

    public void tickServer() {
        overworld.tick();
    }
}
