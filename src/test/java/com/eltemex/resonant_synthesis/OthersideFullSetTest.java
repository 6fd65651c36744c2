/*
 * Checks the full-set bonus of the four Otherside armour pieces on a booted level shared by both
 * tests. darkenedPlayerWearing puts a player in the world wearing the given pieces under darkness
 * and blindness, and ticking the level lets the armour act. SilenceRingTest.sensor records who
 * caused the events heard near the player, and SilenceRingTest.tooltip reduces tooltip lines to
 * keys, with extra lines while shift is held. The second test shows that three pieces do nothing
 * and that the effects end once a piece comes off.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Otherside armour's full-set effects, silence and tooltip. */
class OthersideFullSetTest {
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    /** A player in darkness and blindness wearing the given pieces. */
    @SafeVarargs
    static ServerPlayer darkenedPlayerWearing(DeferredHolder<Item, Item>... pieces) {
        ServerPlayer player = new ServerPlayer(level, "player");
        level.addFreshEntity(player);
        // Each piece must be an ArmorItem; its own equipment slot decides where it goes, so
        // argument order does not matter.
        for (DeferredHolder<Item, Item> piece : pieces) player.setItemSlot(((ArmorItem) piece.get()).getEquipmentSlot(), new ItemStack(piece.get()));
        // Both effects last 200 ticks, longer than the 100 ticked below, so their removal comes
        // from the armour, not from expiry.
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 200));
        player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200));
        return player;
    }

    @Test
    void fullSetClearsDarknessKeepsResistanceAndStrengthSilencesAndShowsItsTooltip() {
        ServerPlayer player = darkenedPlayerWearing(RSItems.otherside_boots, RSItems.otherside_leggings,
                RSItems.otherside_chestplate, RSItems.otherside_helmet);
        // The listener sits at the player's position and is registered before the step event it
        // must miss.
        List<Entity> heard = SilenceRingTest.sensor(level, player.position());
        for (int i = 0; i < 100; i++) level.tick();
        assertFalse(player.hasEffect(MobEffects.DARKNESS) || player.hasEffect(MobEffects.BLINDNESS));
        // Amplifier 0 is level I; if the effect were absent, getEffect would return null and the
        // test would fail on it.
        assertEquals(0, player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
        assertEquals(0, player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
        level.gameEvent(player, GameEvent.STEP, player.position());
        // The full set silences its wearer, so the sensor records no source.
        assertEquals(List.of(), heard);

        String key = "item.resonant_synthesis.otherside_armor.";
        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        assertEquals(List.of("item.resonant_synthesis.otherside_helmet", key + "shift", key + "from_warden"),
                SilenceRingTest.tooltip(helmet));
        // Right shift opens the detailed lines here, as left shift does in the ring test; effect
        // arguments show as their keys after a space.
        InputConstants.setKeyDown(InputConstants.KEY_RSHIFT, true);
        assertEquals(List.of("item.resonant_synthesis.otherside_helmet", key + "fullset_title", key + "effect.immunity",
                key + "effect.resistance effect.minecraft.resistance", key + "effect.strength effect.minecraft.strength",
                key + "effect.silence", key + "effect.sculk", key + "from_warden"), SilenceRingTest.tooltip(helmet));
        InputConstants.setKeyDown(InputConstants.KEY_RSHIFT, false);
    }

    @Test
    void threePiecesDoNothingAndTheEffectsRunOutWhenAPieceComesOff() {
        ServerPlayer player = darkenedPlayerWearing(RSItems.otherside_leggings, RSItems.otherside_chestplate, RSItems.otherside_helmet);
        List<Entity> heard = SilenceRingTest.sensor(level, player.position());
        // A single tick with only three pieces leaves both effects in place.
        level.tick();
        assertTrue(player.hasEffect(MobEffects.DARKNESS) && player.hasEffect(MobEffects.BLINDNESS));
        assertFalse(player.hasEffect(MobEffects.DAMAGE_RESISTANCE) || player.hasEffect(MobEffects.DAMAGE_BOOST));
        level.gameEvent(player, GameEvent.STEP, player.position());
        // Without the boots, the player's own step is heard.
        assertEquals(List.of(player), heard);

        // Completing the set for one tick and then removing the boots must leave neither
        // resistance nor strength after 40 more ticks.
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(RSItems.otherside_boots.get()));
        level.tick();
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        for (int i = 0; i < 40; i++) level.tick();
        assertFalse(player.hasEffect(MobEffects.DAMAGE_RESISTANCE) || player.hasEffect(MobEffects.DAMAGE_BOOST));
    }
}
