/*
 * Adds a spawn egg of the killed mob to its drops when the killer's main-hand item carries soul
 * capture and a random roll succeeds. The killer must be a living entity. Mob types in the static
 * ban set are skipped, and so are types for which neither spawn egg lookup finds an item.
 */
package com.eltemex.resonant_synthesis.core.events;

import com.eltemex.resonant_synthesis.core.registry.RSEnchantments;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber(modid = "resonant_synthesis")
public class DropEggEvents {
    // mobs that can't be captured
    private static final Set<ResourceLocation> bannedMobs = new HashSet<>();

    static {
        // Keys are registry names, matched against EntityType.getKey of the killed mob's type.
        bannedMobs.add(BuiltInRegistries.ENTITY_TYPE.getKey(EntityType.ENDER_DRAGON));
    }

    @SubscribeEvent
    public static void onMobKilled(LivingDropsEvent event) {
        Entity killer = event.getSource().getEntity();

        // Deaths with no causing entity, or with a non-living one, return here without an egg.
        if (!(killer instanceof LivingEntity livingKiller)) return;

        // Only the main hand counts, so an enchanted sword held in the off hand never produces
        // eggs.
        ItemStack weapon = livingKiller.getMainHandItem();

        int level = weapon.getEnchantmentLevel(RSEnchantments.SOUL_CAPTURE.get());

        // Weapon doesn't carry the enchantment
        if (level <= 0) return;

        LivingEntity killed = event.getEntity();
        ResourceLocation mobId = EntityType.getKey(killed.getType());

        // The ender dragon is the only banned type, so it never drops an egg at any level.
        if (bannedMobs.contains(mobId)) return;

        // Chance to capture
        if (killed.getRandom().nextFloat() < level / 1000F) {
            // This is reached with probability level / 1000, since nextFloat returns values in [0,
            // 1). For example, level 1 gives 0.1% and level 5 gives 0.5% per kill.
            Item eggItem = getSpawnEgg(killed.getType());

            // A type with no registered egg drops nothing extra.
            if (eggItem == null) return;

            ItemStack eggStack = new ItemStack(eggItem);
            ItemEntity eggEntity = new ItemEntity(
                    killed.level(),
                    killed.getX(),
                    killed.getY(),
                    killed.getZ(),
                    eggStack);
            // The egg is placed at the killed mob's position and drops with the rest of its loot.
            event.getDrops().add(eggEntity);
        }
    }

    /**
     * Tries the vanilla lookup first, then NeoForge's, and returns null when neither finds an egg.
     */
    private static Item getSpawnEgg(EntityType<?> type) {
        Item egg = SpawnEggItem.byId(type);

        if (egg != null) return egg;

        return DeferredSpawnEggItem.deferredOnlyById(type);
    }
}
