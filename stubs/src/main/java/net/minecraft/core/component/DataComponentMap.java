// Stand-in for Minecraft's DataComponentMap: an item stack's components.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DataComponentMap {
    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());
    private final Map<DataComponentType<?>, Object> map;

    public DataComponentMap(Map<DataComponentType<?>, Object> map) {
        this.map = new LinkedHashMap<>(map);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) map.get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return map.containsKey(type);
    }

    public Set<DataComponentType<?>> keySet() {
        return map.keySet();
    }

    public static DataComponentMap copyOf(DataComponentMap other) {
        return new DataComponentMap(other.map);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataComponentMap m && m.map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
