// Stand-in for Minecraft's AlertScreen: a titled message with one button, whose press (proceed)
// runs the callback (drawing is not rebuilt).
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class AlertScreen extends Screen {
    private final Runnable callback;
    private final Component messageText;

    public AlertScreen(Runnable callback, Component title, Component messageText, Component okButton, boolean shouldCloseOnEsc) {
        super(title);
        this.callback = callback;
        this.messageText = messageText;
    }

    public Component getMessage() {
        return messageText;
    }

    public void proceed() {
        callback.run();
    }
}
