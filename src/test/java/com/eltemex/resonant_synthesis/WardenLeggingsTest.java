package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;

/** J9: MixinWardenArmorItem swaps Deeper and Darker's 0.05 leggings speed while fixWardenLeggingsSpeed is true. */
class WardenLeggingsTest {
    @Test
    void leggingsSpeedFollowsTheConfigFile() throws Exception {
        Path gameDir = Files.createTempDirectory("rs-j9");
        System.setProperty("fml.gameDir", gameDir.toString());
        FMLLoader.boot(Dist.DEDICATED_SERVER);
        assertEquals(0.007, RestartProbe.wardenLeggingsSpeed());

        Path config = FMLPaths.CONFIGDIR.get().resolve("resonant_synthesis-common.toml");
        Files.writeString(config, Files.readString(config).replace("fixWardenLeggingsSpeed = true", "fixWardenLeggingsSpeed = false"));
        // Read from the file before the config loads, then from the loaded config.
        assertEquals("speed 0.05 0.05 flags false false", RestartProbe.restart(gameDir));
    }
}
