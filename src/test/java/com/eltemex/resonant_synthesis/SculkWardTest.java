/*
 * Checks the SCULK_WARD attribute by hurting fresh players for 10 damage and measuring the health
 * they lose. damageTaken sets the ward's base value and returns max health minus current health.
 * The tests compare a warden attacker with a zombie and show that several living types carry the
 * attribute at 0. They also cover the cap on large ward values and sources with only a direct
 * entity or no entity.
 */
package com.eltemex.resonant_synthesis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eltemex.resonant_synthesis.core.registry.RSAttributes;


import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every living type has the ward; it cuts damage from the sculk_entities tag only. */
class SculkWardTest {
    static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        level = TestHost.boot();
    }

    static float damageTaken(double ward, DamageSource source) {
        ServerPlayer victim = new ServerPlayer(level, "Steve");
        // Setting the base value needs the attribute on players; getAttribute returning null would
        // fail here.
        victim.getAttribute(RSAttributes.SCULK_WARD).setBaseValue(ward);
        victim.hurt(source, 10f);
        // The fresh player has no armour, so the lost health is the damage left after the ward.
        return victim.getMaxHealth() - victim.getHealth();
    }

    @Test
    void wardCutsWardenDamageButNotZombieDamage() {
        LivingEntity warden = EntityType.WARDEN.create(level);
        LivingEntity zombie = EntityType.ZOMBIE.create(level);
        // A ward of 0.35 gives 10 × (1 − 0.35) = 6.5 from a warden. A zombie attack stays at 10,
        // and a ward of 0 changes nothing.
        assertEquals(6.5f, damageTaken(0.35, level.damageSources().mobAttack(warden)), 1e-4);
        assertEquals(10f, damageTaken(0.35, level.damageSources().mobAttack(zombie)), 1e-4);
        assertEquals(10f, damageTaken(0.0, level.damageSources().mobAttack(warden)), 1e-4);
    }

    @Test
    void everyLivingTypeHasTheWard() {
        // The list includes an armour stand and the ender dragon, which are not ordinary mobs;
        // each must report the ward at 0.
        for (EntityType<?> type : new EntityType<?>[]{EntityType.ZOMBIE, EntityType.WARDEN, EntityType.ARMOR_STAND, EntityType.ENDER_DRAGON}) {
            assertEquals(0.0, ((LivingEntity) type.create(level)).getAttributeValue(RSAttributes.SCULK_WARD));
        }
    }

    @Test
    void wardIsCappedAndTheDirectEntityCountsWhenThereIsNoOwner() {
        LivingEntity warden = EntityType.WARDEN.create(level);
        // A ward of 2.0 still lets 1 of 10 through: 10 × (1 − 0.9) = 1, so the cut stops at 0.9.
        assertEquals(1f, damageTaken(2.0, level.damageSources().mobAttack(warden)), 1e-4);
        // A source with the warden only as direct entity, and no causing entity, is still cut to
        // 6.5.
        assertEquals(6.5f, damageTaken(0.35, new DamageSource(warden, null)), 1e-4);
        // The generic source has no entity at all, so the full 10 lands.
        assertEquals(10f, damageTaken(0.35, level.damageSources().generic()), 1e-4);
    }
}
