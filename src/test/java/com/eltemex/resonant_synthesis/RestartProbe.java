package com.eltemex.resonant_synthesis;

import com.eltemex.resonant_synthesis.migration.MigrationWarningData;
import com.kyanite.deeperdarker.content.items.WardenArmorItem;

import java.nio.file.Path;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

/** A restart on the same game folder: prints what it reads back, before and after the host boots. */
public class RestartProbe {
    public static void main(String[] args) {
        double before = wardenLeggingsSpeed();
        FMLLoader.boot(Dist.DEDICATED_SERVER);
        System.out.println("speed " + before + " " + wardenLeggingsSpeed() + " flags " + MigrationWarningData.isTitleWarningShown() + " " + MigrationWarningData.isWorldWarningShown());
    }

    public static double wardenLeggingsSpeed() {
        return WardenArmorItem.createAttributes().modifiers().stream().filter(e -> e.attribute() == Attributes.MOVEMENT_SPEED).findFirst().orElseThrow().modifier().amount();
    }

    /** Runs this main in a new JVM with the Mixin agent and returns its last line. */
    public static String restart(Path gameDir) throws Exception {
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-javaagent:stubs/target/stubs.jar",
                "-Dfml.gameDir=" + gameDir, "-cp", System.getProperty("java.class.path"), RestartProbe.class.getName())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String out = new String(p.getInputStream().readAllBytes()).strip();
        if (p.waitFor() != 0) throw new IllegalStateException("restart failed: " + out);
        return out.substring(out.lastIndexOf('\n') + 1);
    }
}
