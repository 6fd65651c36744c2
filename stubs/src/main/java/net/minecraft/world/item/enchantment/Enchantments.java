// Stand-in for Minecraft's Enchantments: the vanilla enchantments the mod's data names, registered in the older shape.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch", Enchantment.Rarity.VERY_RARE);
    public static final ResourceKey<Enchantment> FORTUNE = register("fortune", Enchantment.Rarity.RARE);

    private static ResourceKey<Enchantment> register(String name, Enchantment.Rarity rarity) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        // Each key is also backed by a built-in main-hand, digger enchantment here; in Minecraft
        // these keys name data-driven enchantments.
        Registry.register(BuiltInRegistries.ENCHANTMENT, key.location(), new Enchantment(rarity, EnchantmentCategory.DIGGER, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {});
        return key;
    }
}
