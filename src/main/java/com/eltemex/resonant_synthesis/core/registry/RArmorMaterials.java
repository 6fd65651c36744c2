/*
 * Registers the Otherside armour material through a deferred register. The supplier builds the
 * material lazily when the armour material registry fires, and OthersideArmorItem receives the
 * returned holder.
 */
package com.eltemex.resonant_synthesis.core.registry;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "resonant_synthesis");

    /**
     * Repaired with otherside_ingot, the same ingredient as the OTHERSIDE tool tier.
     */
    public static final Holder<ArmorMaterial> OTHERSIDE = ARMOR_MATERIALS.register("otherside", () -> {
        // Defense per piece: 4 + 7 + 9 + 4 gives 24 armour points for the full set.
        EnumMap<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        defense.put(ArmorItem.Type.BOOTS, 4);
        defense.put(ArmorItem.Type.LEGGINGS, 7);
        defense.put(ArmorItem.Type.CHESTPLATE, 9);
        defense.put(ArmorItem.Type.HELMET, 4);
        // Arguments, in order: enchantment value 22, the netherite equip sound, a repair supplier,
        // one texture layer at resonant_synthesis:otherside, toughness 4.0 and knockback
        // resistance 0.15 per piece. The repair supplier looks up otherside_ingot only when it is
        // called, so the item does not have to exist when the material is built.
        return new ArmorMaterial(defense, 22, SoundEvents.ARMOR_EQUIP_NETHERITE,
                () -> Ingredient.of(RSItems.otherside_ingot.get()),
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "otherside"))),
                4.0f, 0.15f);
    });

    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
