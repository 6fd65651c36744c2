/*
 * Builds the mod's config spec with an armor section and a press section, and exposes each value
 * as a static handle. SPEC exists as soon as the class is initialised, but its values can be read
 * only after the loader has loaded the file. So the two getters guard the armor values and fall
 * back to defaults when the spec is not loaded.
 */
package com.eltemex.resonant_synthesis.core.config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.common.ModConfigSpec;

public class RSConfig {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.ConfigValue<Double> OTHERSIDE_SPEED_BONUS;
    public static final ModConfigSpec.BooleanValue FIX_WARDEN_SPEED;

    public static final ModConfigSpec.IntValue DEEPER_PRESS_SPEED_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue DEEPER_PRESS_STRESS_MULTIPLIER;

    static {
        // push and pop must be paired, because every define between them lands in that section,
        // and SPEC can only be built after the last pop.
        BUILDER.push("Armor Settings");

        OTHERSIDE_SPEED_BONUS = BUILDER
                .comment("Movement speed bonus from Otherside Leggings (ADD_VALUE operation)",
                        "Vanilla base player speed is 0.1. A value of 0.015 gives +15% movement speed (2x stronger than Warden Leggings).",
                        "Set to 0.0 to disable")
                .defineInRange("othersideSpeedBonus", 0.015, 0.0, 0.2);

        FIX_WARDEN_SPEED = BUILDER
                .comment("Fix Deeper and Darker Warden Leggings speed bonus.",
                        "When true, changes Warden Leggings speed bonus from 0.05 (+50% bug) to 0.007 (+7%).",
                        "When false, keeps the original Deeper and Darker value (0.05).")
                .define("fixWardenLeggingsSpeed", true);

        BUILDER.pop();

        BUILDER.push("Deeper Press Settings");

        DEEPER_PRESS_SPEED_MULTIPLIER = BUILDER
                .comment("Speed multiplier for Deeper Press (how many times faster than regular press)",
                        "Default: 2 (2x speed = 50% processing time)",
                        "Set to 1 for normal speed, 3 for 3x speed, etc.")
                .defineInRange("deeperPressSpeedMultiplier", 2, 1, 10);

        DEEPER_PRESS_STRESS_MULTIPLIER = BUILDER
                .comment("Stress multiplier for Deeper Press (lower = more efficient)",
                        "Default: 0.5 (uses 50% of normal SU)",
                        "Set to 1.0 for normal stress, 0.25 for 4x efficiency, etc.")
                .defineInRange("deeperPressStressMultiplier", 0.5, 0.1, 2.0);

        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    /**
     * Returns the live value once the spec is loaded. Before that it scans the TOML file itself,
     * and it returns true, the spec's own default, when neither source gives a value.
     */
    public static boolean isFixWardenSpeedEnabled() {
        // Try to read from loaded config first
        try {
            // Any Throwable from reading the spec drops through to the file scan instead of
            // propagating.
            if (SPEC != null && SPEC.isLoaded()) {
                return FIX_WARDEN_SPEED.get();
            }
        } catch (Throwable ignored) {
            // Not loaded or not available
        }

        // Fallback: Try to read config file directly
        try {
            Path configPath = FMLPaths.CONFIGDIR.get().resolve("resonant_synthesis-common.toml");
            if (Files.exists(configPath)) {
                List<String> lines = Files.readAllLines(configPath);
                for (String line : lines) {
                    String trimmed = line.trim();
                    // The scan is line-based, not a TOML parse, and the first trimmed line that
                    // starts with the key and holds an '=' decides the result. For example,
                    // "fixWardenLeggingsSpeed = false" splits into the key and " false", which
                    // trims and parses to false. Any text other than "true" (in any letter case)
                    // also gives false.
                    if (trimmed.startsWith("fixWardenLeggingsSpeed")) {
                        String[] parts = trimmed.split("=", 2);
                        if (parts.length == 2) {
                            return Boolean.parseBoolean(parts[1].trim());
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // Ignore read errors
        }

        // Default value if not found
        return true;
    }

    /**
     * Same guard with no file fallback: an unloaded spec or any exception gives 0.015, which is
     * this value's spec default.
     */
    public static double getOthersideSpeedBonus() {
        try {
            if (SPEC == null || !SPEC.isLoaded()) {
                return 0.015;
            }
            return OTHERSIDE_SPEED_BONUS.get();
        } catch (Throwable ignored) {
            return 0.015;
        }
    }
}
