// Stand-in for Minecraft's ComponentContents: marker for what a text component holds.
package net.minecraft.network.chat;

public interface ComponentContents {
}
