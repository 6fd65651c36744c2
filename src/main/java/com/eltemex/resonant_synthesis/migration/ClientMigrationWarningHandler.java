/*
 * Shows two client-side alerts when Create is loaded but create_resonant_synthesis is not: one on
 * the title screen and one on joining a world. Both go through shouldWarn and through flags kept
 * by MigrationWarningData, which are set and saved only when the player presses proceed. The world
 * alert also sets an in-memory flag before it is queued, and that flag is never reset, so later
 * logins in the same game run skip it even if the saved flag was never set. Each screen switch is
 * queued with mc.tell, so it runs on the client thread after the current event handler returns.
 */
package com.eltemex.resonant_synthesis.migration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.AlertScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "resonant_synthesis", value = Dist.CLIENT)
public class ClientMigrationWarningHandler {

    // 标记是否已在当前会话中显示过世界内警告（MigrationWarningData 也会记录，此处为双重保险）
    private static boolean worldWarningDisplayedThisSession = false;

    /**
     * Reads the mod list on every call, using the mod ids from MigrationMap.
     */
    public static boolean shouldWarn() {
        // 只有安装了 Create 但未安装新模组时才提示
        return ModList.get().isLoaded(MigrationMap.CREATE_MOD_ID) &&
                !ModList.get().isLoaded(MigrationMap.NEW_MOD_ID);
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();

        // 当进入 TitleScreen 且尚未展示过警告时
        if (screen instanceof TitleScreen && shouldWarn()
                && !MigrationWarningData.isTitleWarningShown()) {
            // The confirm callback opens a new TitleScreen, which fires this event again; by then
            // the saved flag is already true, so the alert is not shown a second time.
            Minecraft mc = Minecraft.getInstance();

            Component title = Component.translatable(
                    "gui.resonant_synthesis.migration_warning.title");
            Component message = Component.translatable(
                    "gui.resonant_synthesis.migration_warning.message");

            // The callback records the flag before it reopens the title screen. The final false
            // stops Escape from closing the alert, so the player can leave it only through the
            // proceed button.
            AlertScreen alertScreen = new AlertScreen(
                    () -> {
                        MigrationWarningData.setTitleWarningShown(true);
                        mc.setScreen(new TitleScreen());
                    },
                    title,
                    message,
                    CommonComponents.GUI_PROCEED,
                    false
            );

            // Queued instead of set directly, so the alert replaces the title screen only after
            // that screen has finished initialising.
            mc.tell(() -> mc.setScreen(alertScreen));
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // 登录时检查，并记录会话标记防止同一会话中多次打开
        if (shouldWarn() && !MigrationWarningData.isWorldWarningShown()
                && !worldWarningDisplayedThisSession) {
            // Set before the task is queued, so a second LoggingIn event arriving before the alert
            // opens cannot queue another one.
            worldWarningDisplayedThisSession = true;
            Minecraft mc = Minecraft.getInstance();

            mc.tell(() -> {
                Component title = Component.translatable(
                        "gui.resonant_synthesis.world_warning.title");
                Component message = Component.translatable(
                        "gui.resonant_synthesis.world_warning.message");

                // Unlike the title alert, this one passes true, so Escape can close it; closing it
                // that way skips the callback and leaves the saved flag unset.
                AlertScreen alertScreen = new AlertScreen(
                        () -> {
                            // 用户点击“继续”，标记已展示，并关闭界面返回游戏
                            MigrationWarningData.setWorldWarningShown(true);
                            if (mc.screen != null) {
                                mc.setScreen(null);
                            }
                        },
                        title,
                        message,
                        CommonComponents.GUI_PROCEED,
                        true
                );

                mc.setScreen(alertScreen);
            });
        }
    }
}
