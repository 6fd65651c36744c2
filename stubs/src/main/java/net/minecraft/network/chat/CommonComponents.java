// Stand-in for Minecraft's CommonComponents: shared GUI button labels.
package net.minecraft.network.chat;

public final class CommonComponents {
    public static final Component GUI_PROCEED = Component.translatable("gui.proceed");
    public static final Component GUI_CANCEL = Component.translatable("gui.cancel");

    private CommonComponents() {
    }
}
