// Stand-in for Minecraft's Bootstrap: creates the vanilla content the stand-ins hold.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // Touching each class runs its static setup and so its registrations; Minecraft's
        // bootStrap does far more.
        Object[] touched = {DataComponents.CUSTOM_DATA, Attributes.ARMOR, SoundEvents.AMETHYST_CLUSTER_BREAK, Blocks.AIR,
                EntityType.PLAYER, Items.AIR, DefaultAttributes.suppliers(), MobEffects.DARKNESS, GameEvent.STEP,
                Enchantments.SILK_TOUCH, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS};
    }
}
