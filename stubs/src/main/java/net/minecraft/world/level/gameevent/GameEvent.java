// Stand-in for Minecraft's GameEvent: a vibration-carrying event, by id.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
