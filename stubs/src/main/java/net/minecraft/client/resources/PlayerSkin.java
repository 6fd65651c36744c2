// Stand-in for Minecraft's PlayerSkin: only its model kinds, WIDE ("default") and SLIM ("slim").
package net.minecraft.client.resources;

public final class PlayerSkin {
    public enum Model {
        SLIM, WIDE
    }
}
