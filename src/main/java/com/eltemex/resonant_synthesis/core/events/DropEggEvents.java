package com.eltemex.resonant_synthesis.core.events;

import com.eltemex.resonant_synthesis.core.registry.RSEnchantments;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DropEggEvents {
    // mobs that can't be captured
    private static final Set<ResourceLocation> bannedMobs = new HashSet<>();

    static {
        bannedMobs.add(ForgeRegistries.ENTITY_TYPES.getKey(EntityType.f_20565_));
    }

    @SubscribeEvent
    public static void onMobKilled(LivingDropsEvent event) {
        Entity killer = event.getSource().m_7639_();

        // instanceof also rejects a null killer, so deaths with no entity source are skipped.
        if (!(killer instanceof LivingEntity livingKiller)) return;

        ItemStack weapon = livingKiller.m_21205_();

        int level = weapon.getEnchantmentLevel((Enchantment) RSEnchantments.SOUL_CAPTURE.get());

        // Weapon doesn't carry the enchantment
        if (level <= 0) return;

        LivingEntity killed = event.getEntity();
        ResourceLocation mobId = EntityType.m_20613_(killed.m_6095_());

        // The roll below uses float division: level 5 gives 5 / 1000F = 0.005, a 0.5% chance per
        // kill. An integer divisor would make every chance 0.
        if (bannedMobs.contains(mobId)) return;

        // Chance to capture
        if (killed.m_217043_().m_188501_() < level / 1000F) {
            Item eggItem = getSpawnEgg(killed.m_6095_());

            // Mob types with no spawn egg drop nothing extra.
            if (eggItem == null) return;

            ItemStack eggStack = new ItemStack(eggItem);
            ItemEntity eggEntity = new ItemEntity(
                    killed.m_9236_(),
                    killed.m_20185_(),
                    killed.m_20186_(),
                    killed.m_20189_(),
                    eggStack);
            event.getDrops().add(eggEntity);
        }
    }

    /**
     * Tries the vanilla lookup first, then Forge's, and returns null when neither finds an egg.
     */
    private static Item getSpawnEgg(EntityType<?> type) {
        Item egg = SpawnEggItem.m_43213_(type);

        if (egg != null) return egg;

        return ForgeSpawnEggItem.fromEntityType(type);
    }
}
