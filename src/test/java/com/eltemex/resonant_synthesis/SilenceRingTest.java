/*
 * Checks the Ring of Silence equipped through the Curios inventory on a shared booted level, and
 * provides two helpers that OthersideFullSetTest also uses. sensor registers a game event listener
 * that records the source entity of each event it handles. tooltip flattens an item's tooltip into
 * translation keys followed by their arguments. The ring test equips and removes the ring,
 * checking armour, movement speed, whose steps are heard, and the tooltip with and without shift.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** The Ring of Silence worn in a curio slot. */
class SilenceRingTest {
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    /** A sculk sensor stand-in: hears game events within 8 blocks of pos and records their causes. */
    static List<Entity> sensor(ServerLevel level, Vec3 pos) {
        // The list is returned and filled as events arrive, so callers read it after firing
        // events, in the order they were heard.
        List<Entity> heard = new ArrayList<>();
        level.registerGameEventListener(new GameEventListener() {
            public PositionSource getListenerSource() {
                // The position is fixed at pos, whatever level is passed in.
                return l -> Optional.of(pos);
            }

            public int getListenerRadius() {
                return 8;
            }

            public boolean handleGameEvent(ServerLevel l, Holder<GameEvent> event, GameEvent.Context context, Vec3 at) {
                // ArrayList.add always returns true, so every delivered event is reported as
                // handled and its source recorded, null included.
                return heard.add(context.sourceEntity());
            }
        });
        return heard;
    }

    /** Each tooltip line's translation key, then its arguments' keys or values. */
    static List<String> tooltip(ItemStack stack) {
        // Every line and every Component argument must have translatable contents, or the casts
        // throw. Other arguments are appended through their string form, as in "….armor 3
        // attribute.name.generic.armor".
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(c -> {
            TranslatableContents t = (TranslatableContents) c.getContents();
            // Each argument adds a leading space before reduce joins them; a line with no
            // arguments is just its key.
            return t.getKey() + Arrays.stream(t.getArgs()).map(a -> " " + (a instanceof Component n
                    ? ((TranslatableContents) n.getContents()).getKey() : a)).reduce("", String::concat);
        }).toList();
    }

    @Test
    void ringGivesArmourAndSpeedSilencesItsWearerAndShowsItsTooltip() {
        ServerPlayer wearer = new ServerPlayer(level, "wearer");
        ServerPlayer other = new ServerPlayer(level, "other");
        wearer.setPos(2, 64, 0);
        other.setPos(-2, 64, 0);
        level.addFreshEntity(wearer);
        level.addFreshEntity(other);
        // The sensor sits at the origin, 2 blocks from each player and well inside its radius of
        // 8.
        List<Entity> heard = sensor(level, new Vec3(0, 64, 0));
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(wearer).orElseThrow();
        ItemStack ring = new ItemStack(RSItems.ring_silence.get());

        // Slot "ring", index 0, in the wearer's Curios inventory.
        curios.setEquippedCurio("ring", 0, ring);
        assertEquals(3.0, wearer.getAttributeValue(Attributes.ARMOR));
        // Speed 0.1 raised by 10% gives 0.11, matching the 10 in the tooltip's speed line.
        assertEquals(0.11, wearer.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        level.gameEvent(wearer, GameEvent.STEP, wearer.position());
        level.gameEvent(other, GameEvent.STEP, other.position());
        // Both players step, but only the other one is recorded, so the ring silences only its
        // wearer.
        assertEquals(List.of(other), heard);

        curios.setEquippedCurio("ring", 0, ItemStack.EMPTY);
        assertEquals(0.0, wearer.getAttributeValue(Attributes.ARMOR));
        assertEquals(0.1, wearer.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        level.gameEvent(wearer, GameEvent.STEP, wearer.position());
        // Once the ring is removed, the wearer's step is appended after the earlier entry.
        assertEquals(List.of(other, wearer), heard);

        String key = "item.resonant_synthesis.ring_silence";
        List<String> bonuses = List.of(key, key + ".when_equip", key + ".armor 3 attribute.name.generic.armor",
                key + ".speed 10 attribute.name.generic.movement_speed");
        assertEquals(plus(bonuses, key + ".shift"), tooltip(ring));
        // Left shift opens the detail lines; the armour test uses right shift.
        InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, true);
        assertEquals(plus(bonuses, key + ".details", key + ".effect.sound", key + ".effect.sculk", key + ".effect.warden",
                key + ".limitations"), tooltip(ring));
        InputConstants.setKeyDown(InputConstants.KEY_LSHIFT, false);
    }

    static List<String> plus(List<String> lines, String... more) {
        // Returns the lines with more appended after them, leaving the shared bonuses list
        // unchanged.
        return Stream.concat(lines.stream(), Stream.of(more)).toList();
    }
}
