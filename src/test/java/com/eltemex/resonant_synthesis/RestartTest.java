/*
 * Checks what survives a restart by running this class's main in a child JVM over the same
 * temporary game folder. The parent boots once in boot; restart launches main, which reads the
 * warden leggings' speed before and after its own boot. main then prints those two speeds and both
 * migration warning flags on one line, which the tests inspect. One test turns the leggings fix
 * off in the config file, and the other sets both flags and expects them read back as true.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.migration.MigrationWarningData;
import com.kyanite.deeperdarker.content.items.WardenArmorItem;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The warden leggings fix and the migration alerts' saved flags: what a restart on the same game folder reads back. */
class RestartTest {
    /**
     * Shared with the child through -Dfml.gameDir, so both processes see the same config and saved
     * flags.
     */
    static Path gameDir;

    @BeforeAll
    static void boot() throws Exception {
        gameDir = Files.createTempDirectory("rs-restart");
        System.setProperty("fml.gameDir", gameDir.toString());
        // The first test edits the config file, which must already exist after this boot.
        FMLLoader.boot(Dist.DEDICATED_SERVER);
    }

    /** The restart: the leggings' speed before and after the host boots, then both warning flags. */
    public static void main(String[] args) {
        // Read before the boot, to show that the early config read already decides the leggings'
        // speed.
        double before = wardenLeggingsSpeed();
        FMLLoader.boot(Dist.DEDICATED_SERVER);
        // The output is space-separated: speed before boot, speed after boot, title flag, world
        // flag.
        System.out.println(before + " " + wardenLeggingsSpeed() + " " + MigrationWarningData.isTitleWarningShown() + " " + MigrationWarningData.isWorldWarningShown());
    }

    static double wardenLeggingsSpeed() {
        // Takes the amount of the first movement-speed modifier in the warden armour's attributes;
        // orElseThrow fails when there is none.
        return WardenArmorItem.createAttributes().modifiers().stream().filter(e -> e.attribute() == Attributes.MOVEMENT_SPEED).findFirst().orElseThrow().modifier().amount();
    }

    static String restart() throws Exception {
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-javaagent:stubs/target/stubs.jar",
                "-Dfml.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"), RestartTest.class.getName())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Only stdout is captured and stripped; stderr goes to this console, so log noise there
        // cannot disturb the result.
        String out = new String(p.getInputStream().readAllBytes()).strip();
        assertEquals(0, p.waitFor());
        // Keeps the last line only. With a single line, lastIndexOf gives -1 and the whole output
        // is kept.
        return out.substring(out.lastIndexOf('\n') + 1);
    }

    @Test
    void wardenLeggingsSpeedFollowsTheConfigFile() throws Exception {
        // With the fix on, the leggings give 0.007.
        assertEquals(0.007, wardenLeggingsSpeed());
        Path config = FMLPaths.CONFIGDIR.get().resolve("resonant_synthesis-common.toml");
        // The file text must contain "fixWardenLeggingsSpeed = true" exactly, or replace changes
        // nothing and the restart keeps the fix on.
        Files.writeString(config, Files.readString(config).replace("fixWardenLeggingsSpeed = true", "fixWardenLeggingsSpeed = false"));
        // With the fix off, the child reads 0.05 both before and after its boot.
        assertTrue(restart().startsWith("0.05 0.05 "), "read from the file before the config loads, then loaded");
    }

    @Test
    void migrationWarningFlagsAreSaved() throws Exception {
        MigrationWarningData.setTitleWarningShown(true);
        MigrationWarningData.setWorldWarningShown(true);
        // The flags are the last two fields printed by main.
        assertTrue(restart().endsWith(" true true"));
    }
}
