// Stand-in for FML's ModConfig: a registered config, its type and its file name.
package net.neoforged.fml.config;

import net.neoforged.fml.ModContainer;

public record ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public enum Type {
        COMMON, CLIENT, SERVER, STARTUP
    }
}
