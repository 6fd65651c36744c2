/*
 * Persists two flags, one for the title-screen warning and one for the in-world warning, in a JSON
 * file in the config directory. Each getter loads the file lazily, at most once per game run, and
 * each setter immediately writes both flags back. A missing file, unreadable JSON or missing keys
 * leave the flags false. I/O errors are only logged, so after a failed save the warning can appear
 * again on the next run.
 */
package com.eltemex.resonant_synthesis.migration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;

public class MigrationWarningData {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "resonant_synthesis_migration.json";

    private static boolean titleWarningShown = false;
    private static boolean worldWarningShown = false;

    private static boolean loaded = false;

    private static File getConfigFile() {
        return FMLPaths.CONFIGDIR.get().resolve(FILE_NAME).toFile();
    }

    public static synchronized void load() {
        // loaded is set before the read, so a failed read is not retried; the flags then keep
        // their defaults for the rest of the run.
        if (loaded) return;
        loaded = true;

        File file = getConfigFile();
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                // An empty file parses to null and is ignored, while malformed JSON throws and is
                // caught below.
                JsonObject json = GSON.fromJson(reader, JsonObject.class);
                if (json != null) {
                    // Each key is read on its own, so a file containing only one of them leaves
                    // the other flag false.
                    if (json.has("titleWarningShown")) {
                        titleWarningShown = json.get("titleWarningShown").getAsBoolean();
                    }
                    if (json.has("worldWarningShown")) {
                        worldWarningShown = json.get("worldWarningShown").getAsBoolean();
                    }
                }
            } catch (Exception e) {
                LOGGER.error("Failed to load migration warning data", e);
            }
        }
    }

    public static synchronized void save() {
        File file = getConfigFile();
        // FileWriter truncates the file, and the whole object is rewritten with both current
        // in-memory values.
        try (FileWriter writer = new FileWriter(file)) {
            JsonObject json = new JsonObject();
            json.addProperty("titleWarningShown", titleWarningShown);
            json.addProperty("worldWarningShown", worldWarningShown);
            GSON.toJson(json, writer);
        } catch (Exception e) {
            LOGGER.error("Failed to save migration warning data", e);
        }
    }

    public static boolean isTitleWarningShown() {
        load();
        return titleWarningShown;
    }

    public static void setTitleWarningShown(boolean shown) {
        // Writes to disk on every call, saving the other flag with whatever value it has in
        // memory.
        titleWarningShown = shown;
        save();
    }

    public static boolean isWorldWarningShown() {
        load();
        return worldWarningShown;
    }

    public static void setWorldWarningShown(boolean shown) {
        worldWarningShown = shown;
        save();
    }
}
