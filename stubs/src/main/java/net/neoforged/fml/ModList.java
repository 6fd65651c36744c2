// Stand-in for FML's ModList: the mods declared by every META-INF/neoforge.mods.toml loaded.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.containsKey(modId);
    }

    public Optional<? extends ModContainer> getModContainerById(String modId) {
        return Optional.ofNullable(mods.get(modId));
    }

    public Set<String> getModIds() {
        return mods.keySet();
    }

    /**
     * Exists only in this stub; FML builds its mod list itself from the mods it loads.
     */
    public void add(ModContainer container) {
        mods.put(container.getModId(), container);
    }
}
