// Stand-in for Minecraft's client main: boots the host on the client side, runs client setup and
// the renderer events, opens the title screen and prints what each screen shows. After the start,
// --join models joining a world and --proceed presses the shown alert's button, in the order given.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.AlertScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    public static void main(String[] args) {
        int user = List.of(args).indexOf("--username");
        Minecraft minecraft = start(user >= 0 ? args[user + 1] : "Player");
        print(minecraft.screen);
        for (String arg : args) {
            if (arg.equals("--join")) {
                minecraft.setScreen(null);
                NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
            } else if (arg.equals("--proceed") && minecraft.screen instanceof AlertScreen alert) {
                alert.proceed();
            } else {
                continue;
            }
            minecraft.runAllTasks();
            print(minecraft.screen);
        }
    }

    // Boot to the title screen: mods, client setup, layer definitions, renderers, then the queued tasks.
    public static Minecraft start(String username, Path... extraModRoots) {
        Minecraft minecraft = new Minecraft(new User(username));
        FMLLoader.boot(Dist.CLIENT, extraModRoots);
        FMLLoader.postModBus(new FMLClientSetupEvent());
        minecraft.getEntityModels().onResourceManagerReload();
        minecraft.getEntityRenderDispatcher().onResourceManagerReload();
        minecraft.setScreen(new TitleScreen());
        minecraft.runAllTasks();
        return minecraft;
    }

    private static void print(Screen screen) {
        if (screen == null) {
            System.out.println("Screen: none (in game)");
        } else {
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\""
                    + (screen instanceof AlertScreen alert ? " \"" + alert.getMessage().getString() + "\"" : ""));
        }
    }
}
