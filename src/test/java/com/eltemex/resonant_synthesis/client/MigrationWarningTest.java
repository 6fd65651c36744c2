/*
 * Checks the client's migration alerts across one session and one restart, using a shared
 * temporary game folder. The title alert appears on start and sets titleWarningShown once it is
 * dismissed. The world alert appears on the first simulated join (made by join, which posts a
 * LoggingIn event and runs queued tasks) and sets worldWarningShown only when proceeded. The
 * restart runs a separate JVM with the stubs agent and --join on the same folder, so only the
 * flags file can keep the alerts away.
 */
package com.eltemex.resonant_synthesis.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.AlertScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

/** With Create present and create_resonant_synthesis absent, each alert shows once and stays away after a restart. */
class MigrationWarningTest {
    @Test
    void titleAndWorldAlertsShowOnceAndAreRememberedAcrossARestart() throws Exception {
        Path gameDir = Files.createTempDirectory("rs");
        System.setProperty("fml.gameDir", gameDir.toString());
        // The flags file sits inside the game folder, so each test run starts without it.
        Path flags = gameDir.resolve("config/resonant_synthesis_migration.json");
        Minecraft minecraft = Main.start("Dev");
        // The alert must be the screen shown immediately after start.
        AlertScreen titleAlert = assertInstanceOf(AlertScreen.class, minecraft.screen);
        assertEquals("gui.resonant_synthesis.migration_warning.title", key(titleAlert.getTitle()));
        titleAlert.proceed();
        // Queued tasks are run before the screen is checked, so a screen change made through the
        // task queue is seen.
        minecraft.runAllTasks();
        assertInstanceOf(TitleScreen.class, minecraft.screen);
        assertTrue(flag(flags, "titleWarningShown"));

        AlertScreen worldAlert = assertInstanceOf(AlertScreen.class, join(minecraft));
        assertEquals("gui.resonant_synthesis.world_warning.message", key(worldAlert.getMessage()));
        // A second join in the same session shows nothing, even though the world alert has not
        // been acknowledged yet.
        assertNull(join(minecraft));
        // Showing the alert does not write its flag; only proceeding does, as the next two lines
        // check.
        assertFalse(flag(flags, "worldWarningShown"));
        worldAlert.proceed();
        assertTrue(flag(flags, "worldWarningShown"));

        // A new JVM drops all in-memory state, leaving the flags file as the only record. It
        // reuses this JVM's classpath and the same game folder.
        Process restart = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:stubs/target/stubs.jar", "-Dfml.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main", "--join").redirectErrorStream(true).start();
        // Error output is merged into standard output, and reading to the end waits until the
        // process closes it.
        String output = new String(restart.getInputStream().readAllBytes());
        // Exactly two screen lines, title screen then in game, means neither alert appeared after
        // the restart.
        assertEquals(List.of("Screen: TitleScreen \"Title Screen\"", "Screen: none (in game)"),
                output.lines().filter(line -> line.startsWith("Screen:")).toList(), output);
    }

    /**
     * Clears the screen first, so a screen left from before cannot be mistaken for one opened by
     * the join. Returns null when the join opened nothing.
     */
    static Screen join(Minecraft minecraft) {
        minecraft.setScreen(null);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
        minecraft.runAllTasks();
        return minecraft.screen;
    }

    static String key(Component component) {
        // Throws ClassCastException if the component is not translatable, so a literal title fails
        // instead of being compared.
        return ((TranslatableContents) component.getContents()).getKey();
    }

    static boolean flag(Path file, String name) throws Exception {
        // Reads and parses the file again on every call, so it reflects what is on disk now. A
        // missing flag name throws instead of reading as false.
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject().get(name).getAsBoolean();
    }
}
