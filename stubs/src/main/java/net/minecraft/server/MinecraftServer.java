// Stand-in for Minecraft's MinecraftServer: holds the overworld and the advancements.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();

    public ServerLevel overworld() {
        return overworld;
    }

    public ServerAdvancementManager getAdvancements() {
        return advancements;
    }
}
