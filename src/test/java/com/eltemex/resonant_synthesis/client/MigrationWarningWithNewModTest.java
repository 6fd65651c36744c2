/*
 * Starts the client with the test copy of create_resonant_synthesis added as a mod root, then
 * checks three things: the title screen comes up directly, a join through
 * MigrationWarningTest.join leaves no screen, and the flags file is never created.
 */
package com.eltemex.resonant_synthesis.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** With create_resonant_synthesis present, neither migration alert shows. */
class MigrationWarningWithNewModTest {
    @Test
    void noAlertWhenTheNewModIsLoaded() throws Exception {
        Path gameDir = Files.createTempDirectory("rs");
        System.setProperty("fml.gameDir", gameDir.toString());
        // This extra root is where the test mod's declaration lives, so NewModForTests loads in
        // this run.
        Minecraft minecraft = Main.start("Dev", Path.of("target/test-classes/create_resonant_synthesis"));
        assertInstanceOf(TitleScreen.class, minecraft.screen);
        assertNull(MigrationWarningTest.join(minecraft));
        // Checks that the file does not exist at all, which shows no flag was written, not merely
        // that flags are false.
        assertFalse(Files.exists(gameDir.resolve("config/resonant_synthesis_migration.json")));
    }
}
