/*
 * Checks the common config file across one boot. Before the host boots, RSConfig answers early:
 * with no file it reports defaults, and once the file is written the leggings-fix flag already
 * follows the file while the speed bonus does not. After FMLLoader.boot, the file's values are
 * loaded, the out-of-range entry is replaced by its default, and the file is rewritten. The loaded
 * bonus then shows on a player wearing the leggings.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.config.RSConfig;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

import org.junit.jupiter.api.Test;

/** resonant_synthesis-common.toml is read before and after the config loads, and corrected. */
class ConfigTest {
    @Test
    void configIsReadEarlyLoadedAndRewrittenWithDefaultsForBadValues() throws Exception {
        Path gameDir = Files.createTempDirectory("rs");
        // The config path below and RSConfig's early read both rely on fml.gameDir pointing at
        // this temporary folder, so it is set first.
        System.setProperty("fml.gameDir", gameDir.toString());
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("resonant_synthesis-common.toml");
        // No file exists yet, so the early read falls back to the fix being enabled.
        assertTrue(RSConfig.isFixWardenSpeedEnabled());
        // deeperPressSpeedMultiplier = 99 is out of range. After the boot it reads back as 2, and
        // the rewritten file says 2.
        Files.writeString(file, "[\"Armor Settings\"]\n\tothersideSpeedBonus = 0.05\n\tfixWardenLeggingsSpeed = false\n"
                + "[\"Deeper Press Settings\"]\n\tdeeperPressSpeedMultiplier = 99\n");

        // Before the boot the bonus still gives the default 0.015 although the file says 0.05,
        // while the next line shows the fix flag already taken from the file.
        assertEquals(0.015, RSConfig.getOthersideSpeedBonus());
        assertFalse(RSConfig.isFixWardenSpeedEnabled());

        // Booting performs the full config load; the overworld is kept for the player at the end.
        var level = FMLLoader.boot(Dist.DEDICATED_SERVER).overworld();
        assertEquals(0.05, RSConfig.getOthersideSpeedBonus());
        assertFalse(RSConfig.isFixWardenSpeedEnabled());
        // The bad 99 becomes the default 2, and the stress multiplier, absent from the file, takes
        // its default 0.5.
        assertEquals(2, RSConfig.DEEPER_PRESS_SPEED_MULTIPLIER.get());
        assertEquals(0.5, RSConfig.DEEPER_PRESS_STRESS_MULTIPLIER.get());
        String written = Files.readString(file);
        // Both section headers must survive the rewrite; the file text is passed as the failure
        // message.
        assertTrue(written.contains("[\"Armor Settings\"]") && written.contains("[\"Deeper Press Settings\"]"), written);
        assertTrue(written.contains("deeperPressSpeedMultiplier = 2") && written.contains("othersideSpeedBonus = 0.05"), written);

        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(RSItems.otherside_leggings.get()));
        // Base player speed 0.1 plus the loaded bonus 0.05 gives 0.15, where OthersideGearTest
        // expects 0.115 with the default 0.015.
        assertEquals(0.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-6);
    }
}
