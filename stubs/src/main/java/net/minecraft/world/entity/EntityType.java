// Stand-in for Minecraft's EntityType: how to create an entity of a kind, its size, eye height
// and tags.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;

public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new, 0.5f, 1.975f, 1.7775f);
    public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", EnderDragon::new, 16.0f, 8.0f, 6.8f);
    public static final EntityType<ItemEntity> ITEM = register("item", null, 0.25f, 0.25f, 0.2125f);
    public static final EntityType<Warden> WARDEN = register("warden", Warden::new, 0.9f, 2.9f, 2.465f);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 0.6f, 1.95f, 1.74f);
    public static final EntityType<Player> PLAYER = register("player", null, 0.6f, 1.8f, 1.62f);

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final float eyeHeight;

    public EntityType(EntityFactory<T> factory, float width, float height, float eyeHeight) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, float w, float h, float eye) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, "minecraft:" + name, new EntityType<>(factory, w, h, eye));
    }

    /**
     * create calls the factory without a null check, so ITEM and PLAYER, registered here with no
     * factory, throw NullPointerException; in Minecraft the item type builds an ItemEntity.
     */
    public T create(Level level) {
        return factory.create(this, level);
    }

    public static ResourceLocation getKey(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(type);
    }

    public ResourceKey<LootTable> getDefaultLootTable() {
        return ResourceKey.create(Registries.LOOT_TABLE, getKey(this).withPrefix("entities/"));
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return BuiltInRegistries.ENTITY_TYPE.tagContains(tag, this);
    }

    public String getDescriptionId() {
        return getKey(this).toLanguageKey("entity");
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    @Override
    public String toString() {
        return String.valueOf(getKey(this));
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
