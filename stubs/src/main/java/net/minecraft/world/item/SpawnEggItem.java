// Stand-in for Minecraft's SpawnEggItem: one egg per entity type, looked up by type.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new IdentityHashMap<>();

    /**
     * Both colours are dropped here, where Minecraft's egg keeps them for tinting.
     */
    public SpawnEggItem(EntityType<?> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        if (defaultType != null) BY_ID.put(defaultType, this);
    }

    @Nullable
    public static SpawnEggItem byId(@Nullable EntityType<?> type) {
        return BY_ID.get(type);
    }
}
