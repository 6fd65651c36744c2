// Stand-in for Deeper and Darker's DDItems: the warden gear, carapace and bricks item the mod's recipes name (tools as plain items).
package com.kyanite.deeperdarker.content;

import java.util.List;
import java.util.Map;

import com.kyanite.deeperdarker.content.items.WardenArmorItem;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DDItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "deeperdarker");
    public static final DeferredHolder<Item, Item> WARDEN_CARAPACE = item("warden_carapace", null);
    public static final DeferredHolder<Item, Item> REINFORCED_ECHO_SHARD = item("reinforced_echo_shard", null);
    public static final DeferredHolder<Item, Item> WARDEN_SHOVEL = item("warden_shovel", null);
    public static final DeferredHolder<Item, Item> WARDEN_PICKAXE = item("warden_pickaxe", null);
    public static final DeferredHolder<Item, Item> WARDEN_AXE = item("warden_axe", null);
    public static final DeferredHolder<Item, Item> WARDEN_HOE = item("warden_hoe", null);
    public static final DeferredHolder<Item, Item> WARDEN_SWORD = item("warden_sword", null);
    public static final DeferredHolder<Item, Item> WARDEN_HELMET = item("warden_helmet", ArmorItem.Type.HELMET);
    public static final DeferredHolder<Item, Item> WARDEN_CHESTPLATE = item("warden_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final DeferredHolder<Item, Item> WARDEN_LEGGINGS = item("warden_leggings", ArmorItem.Type.LEGGINGS);
    public static final DeferredHolder<Item, Item> WARDEN_BOOTS = item("warden_boots", ArmorItem.Type.BOOTS);
    public static final DeferredHolder<Item, Item> SCULK_STONE_BRICKS = ITEMS.register("sculk_stone_bricks", () -> new BlockItem(DDBlocks.SCULK_STONE_BRICKS.get(), new Item.Properties()));
    private static final Holder<ArmorMaterial> WARDEN = Holder.direct(new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9,
            ArmorItem.Type.HELMET, 4), 18, SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(REINFORCED_ECHO_SHARD.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("deeperdarker", "warden"))), 4.0f, 0.1f));

    private static DeferredHolder<Item, Item> item(String name, ArmorItem.Type armor) {
        return ITEMS.register(name, () -> {
            Item.Properties properties = new Item.Properties().rarity(Rarity.RARE).fireResistant();
            return armor == null ? new Item(properties) : new WardenArmorItem(WARDEN, armor, properties);
        });
    }
}
