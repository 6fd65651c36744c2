// Stand-in for Minecraft's CachedOutput: where a data provider's files go; NO_CACHE writes them as they are.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);

    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
