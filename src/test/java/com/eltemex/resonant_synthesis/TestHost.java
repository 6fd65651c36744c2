package com.eltemex.resonant_synthesis;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLLoader;

/** Boots the host once for the test class's JVM, in a fresh game folder; extra roots hold further mods. */
public final class TestHost {
    public static ServerLevel boot(Path... extraModRoots) throws IOException {
        System.setProperty("fml.gameDir", Files.createTempDirectory("rs").toString());
        return FMLLoader.boot(Dist.DEDICATED_SERVER, extraModRoots).overworld();
    }
}
