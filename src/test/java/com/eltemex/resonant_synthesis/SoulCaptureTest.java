/*
 * Tests the Soul Capture enchantment on one server level that TestHost boots for the whole class.
 * Each kill goes through killWith: a new player holds the mod's sword, the victim is spawned and
 * hit for 10000, and the result is the item of every ItemEntity then in the level. Victims
 * override getRandom with a fixed-roll source, so whether the egg drops depends only on the roll
 * chosen by the test. All tests share the level, so the kill tests discard every entity first to
 * keep earlier drops out of the list.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.registry.RSEnchantments;
import com.eltemex.resonant_synthesis.core.registry.RSItems;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Soul Capture fits swords, goes to level 5, and drops the victim's egg with chance level/1000. */
class SoulCaptureTest {
    /**
     * Shared by all tests and set once in boot, so entities left by one kill remain in the level
     * until discarded.
     */
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    /**
     * Returns a source that always gives the same value: nextFloat and nextDouble return roll, so
     * any chance check made through it has a known outcome.
     */
    static RandomSource rolling(float roll) {
        return new RandomSource() {
            // Returns 0 for every bound, so integer draws made through this source are fixed as
            // well.
            public int nextInt(int bound) {
                return 0;
            }

            public float nextFloat() {
                return roll;
            }

            public double nextDouble() {
                return roll;
            }
        };
    }

    /** Kills the victim with a sword carrying the given Soul Capture level; returns the items it dropped. */
    static List<Item> killWith(int enchantLevel, LivingEntity victim) {
        // A new player per kill, so each kill has its own attacker holding the sword.
        ServerPlayer player = new ServerPlayer(level, "Steve");
        ItemStack sword = new ItemStack(RSItems.otherside_sword.get());
        // At level 0 the sword stays unenchanted, which is how the no-enchantment case is built.
        if (enchantLevel > 0) sword.enchant(RSEnchantments.SOUL_CAPTURE.get(), enchantLevel);
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        // The victim has to be in the level, so that its drops become entities that getAllEntities
        // can find.
        level.addFreshEntity(victim);
        // 10000 damage kills either victim with a single hit.
        victim.hurt(level.damageSources().playerAttack(player), 10000f);
        // Collects every item entity in the level, not only this victim's drops, which is why
        // callers discard entities before each kill.
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).getItem().getItem()).toList();
    }

    /**
     * The subclass replaces getRandom, so the zombie's drop rolls use the fixed value.
     */
    static Zombie zombieRolling(float roll) {
        return new Zombie(EntityType.ZOMBIE, level) {
            @Override
            public RandomSource getRandom() {
                return rolling(roll);
            }
        };
    }

    @Test
    void levelFiveKillDropsTheEggOnlyWhenTheRollIsUnderHalfAPercent() {
        level.getAllEntities().forEach(e -> e.discard());
        // Level 5 gives a chance of 5/1000 = 0.005. A roll of 0.0049 is below it and drops exactly
        // one egg, with no other item; 0.0051 is above it and drops nothing.
        assertEquals(List.of(Items.ZOMBIE_SPAWN_EGG), killWith(5, zombieRolling(0.0049f)));
        // Without this clear, the first kill's egg would still be in the level and show up in the
        // second list.
        level.getAllEntities().forEach(e -> e.discard());
        assertEquals(List.of(), killWith(5, zombieRolling(0.0051f)));
    }

    @Test
    void noEggForTheDragonNorWithoutTheEnchantment() {
        level.getAllEntities().forEach(e -> e.discard());
        EnderDragon dragon = new EnderDragon(EntityType.ENDER_DRAGON, level) {
            @Override
            public RandomSource getRandom() {
                return rolling(0f);
            }
        };
        // Roll 0 is below any positive chance, so an empty list means the dragon is excluded, not
        // unlucky.
        assertEquals(List.of(), killWith(5, dragon));
        // No discard is needed before this kill, because the dragon kill left no items.
        assertEquals(List.of(), killWith(0, zombieRolling(0f)));
    }

    @Test
    void appliesToSwordsOnlyUpToLevelFive() {
        Enchantment soulCapture = RSEnchantments.SOUL_CAPTURE.get();
        // Checks the stack-level test here and the category test below, so a change to only one of
        // them fails.
        assertTrue(soulCapture.canEnchant(new ItemStack(RSItems.otherside_sword.get())));
        assertFalse(soulCapture.canEnchant(new ItemStack(RSItems.otherside_pickaxe.get())));
        // The enchanting table offers it by its category.
        assertTrue(soulCapture.category.canEnchant(RSItems.otherside_sword.get()));
        assertFalse(soulCapture.category.canEnchant(RSItems.otherside_pickaxe.get()));
        // The maximum of 5 matches the level used in the drop tests above.
        assertEquals(5, soulCapture.getMaxLevel());
    }
}
