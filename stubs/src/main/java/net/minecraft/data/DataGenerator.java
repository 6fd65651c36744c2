// Stand-in for Minecraft's DataGenerator: the providers of a data run, run in turn; two with one name fail the run.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(Path rootOutputFolder) {
        output = new PackOutput(rootOutputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run && providers.putIfAbsent(provider.getName(), provider) != null) throw new IllegalStateException("Duplicate provider: " + provider.getName());
        return provider;
    }

    public void run() {
        providers.forEach((name, provider) -> {
            provider.run(CachedOutput.NO_CACHE).join();
            System.out.println(name + ": done");
        });
    }
}
