// Stand-in for NeoForge's DeferredSpawnEggItem: a spawn egg whose entity type is supplied later,
// found by type through its own table.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SpawnEggItem;

public class DeferredSpawnEggItem extends SpawnEggItem {
    private static final List<DeferredSpawnEggItem> EGGS = new ArrayList<>();
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        // The super constructor gets a null type and nothing here replaces it, whereas NeoForge's
        // class answers getDefaultType with the supplied type.
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
        EGGS.add(this);
    }

    @Nullable
    public static SpawnEggItem deferredOnlyById(@Nullable EntityType<?> type) {
        for (DeferredSpawnEggItem egg : EGGS) if (egg.typeSupplier.get() == type) return egg;
        return null;
    }
}
