/*
 * Declares the mod's items in one DeferredRegister, from plain materials to otherside armor and
 * tools built on RSTiers.OTHERSIDE. Each static field calls register while the class initialises,
 * and the holders resolve only after register has attached ITEMS to the mod bus. Armor durability
 * is each slot's base durability multiplied by 45. The helper methods at the bottom fix rarity and
 * fire resistance, so each simple item stays a one-line field.
 */
package com.eltemex.resonant_synthesis.core.registry;

import com.eltemex.resonant_synthesis.common.item.CustomSmithingTemplateItem;
import com.eltemex.resonant_synthesis.common.item.OthersideArmorItem;
import com.eltemex.resonant_synthesis.common.item.SilenceRingItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RSItems {
    /**
     * Must come first: static fields initialise from top to bottom, and each holder below calls
     * ITEMS.register during that pass, so moving this line down would hit a null register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "resonant_synthesis");

    // Sculk items
    // Общие
    public static final DeferredHolder<Item, Item> sculk_crystal = registerSimpleItemR("sculk_crystal");

    // Resonant материалы
    public static final DeferredHolder<Item, Item> ingot_of_the_deeper = registerSimpleItemR("ingot_of_the_deeper");
    /**
     * registerSimpleItemR gives rare rarity, while the otherside items below use
     * registerSimpleItem and are epic; both kinds are fire resistant.
     */
    public static final DeferredHolder<Item, Item> nugget_of_the_deeper = registerSimpleItemR("nugget_of_the_deeper");

    public static final DeferredHolder<Item, Item> otherside_fragment = registerSimpleItem("otherside_fragment");
    public static final DeferredHolder<Item, Item> otherside_ingot = registerSimpleItem("otherside_ingot");
    public static final DeferredHolder<Item, Item> otherside_nugget = registerSimpleItem("otherside_nugget");

    /**
     * The translation key comes from the id, as
     * resonant_synthesis.otherside_upgrade_smithing_template.
     */
    public static final DeferredHolder<Item, Item> otherside_upgrade_smithing_template = registerTemplateItem("otherside_upgrade_smithing_template");

    /**
     * Goes through registerItem because the ring needs its own class instead of a plain Item.
     */
    public static final DeferredHolder<Item, Item> ring_silence = registerItem("ring_silence",
            () -> new SilenceRingItem(new Item.Properties().rarity(Rarity.EPIC)));

    // 1. Шлемы
    public static final DeferredHolder<Item, Item> otherside_helmet = ITEMS.register("otherside_helmet", () -> new OthersideArmorItem(
            RArmorMaterials.OTHERSIDE, ArmorItem.Type.HELMET,
            new Item.Properties().rarity(Rarity.EPIC).fireResistant().durability(ArmorItem.Type.HELMET.getDurability(45))));

    // 2. Нагрудники
    public static final DeferredHolder<Item, Item> otherside_chestplate = ITEMS.register("otherside_chestplate", () -> new OthersideArmorItem(
            RArmorMaterials.OTHERSIDE, ArmorItem.Type.CHESTPLATE,
            new Item.Properties().rarity(Rarity.EPIC).fireResistant().durability(ArmorItem.Type.CHESTPLATE.getDurability(45))));

    // 3. Штанишки
    public static final DeferredHolder<Item, Item> otherside_leggings = ITEMS.register("otherside_leggings", () -> new OthersideArmorItem(
            RArmorMaterials.OTHERSIDE, ArmorItem.Type.LEGGINGS,
            new Item.Properties().rarity(Rarity.EPIC).fireResistant().durability(ArmorItem.Type.LEGGINGS.getDurability(45))));

    // 4. Сапоги
    public static final DeferredHolder<Item, Item> otherside_boots = ITEMS.register("otherside_boots", () -> new OthersideArmorItem(
            RArmorMaterials.OTHERSIDE, ArmorItem.Type.BOOTS,
            new Item.Properties().rarity(Rarity.EPIC).fireResistant().durability(ArmorItem.Type.BOOTS.getDurability(45))));

    // Resonant Инструменты
    // 1. Мечи
    public static final DeferredHolder<Item, Item> otherside_sword = ITEMS.register("otherside_sword",
            () -> new SwordItem(RSTiers.OTHERSIDE, new Item.Properties().rarity(Rarity.EPIC).fireResistant()
                    .attributes(SwordItem.createAttributes(RSTiers.OTHERSIDE, 3, -2.4f))
            ));

    // 2. Кирки
    public static final DeferredHolder<Item, Item> otherside_pickaxe = ITEMS.register("otherside_pickaxe",
            () -> new PickaxeItem(RSTiers.OTHERSIDE, new Item.Properties().rarity(Rarity.EPIC).fireResistant()
                    .attributes(PickaxeItem.createAttributes(RSTiers.OTHERSIDE, 1f, -2.8f))
            ));

    /**
     * Tool damage is the given bonus plus the tier's 6, on top of the player's base 1, and speed
     * adds to a base of 4: here 5 + 6 + 1 = 12 damage at 4 − 3 = 1.0 attacks per second.
     */
    public static final DeferredHolder<Item, Item> otherside_axe = ITEMS.register("otherside_axe",
            () -> new AxeItem(RSTiers.OTHERSIDE, new Item.Properties().rarity(Rarity.EPIC).fireResistant()
                    .attributes(AxeItem.createAttributes(RSTiers.OTHERSIDE, 5f, -3f))
            ));

    /**
     * Shovel: 1.5 + 6 + 1 = 8.5 damage, at a speed of 1.0.
     */
    public static final DeferredHolder<Item, Item> otherside_shovel = ITEMS.register("otherside_shovel",
            () -> new ShovelItem(RSTiers.OTHERSIDE, new Item.Properties().rarity(Rarity.EPIC).fireResistant()
                    .attributes(ShovelItem.createAttributes(RSTiers.OTHERSIDE, 1.5f, -3f))
            ));

    /**
     * The −4 bonus cancels most of the tier's 6, giving 1 + 2 = 3 damage, and a speed of 0 keeps
     * the base 4.
     */
    public static final DeferredHolder<Item, Item> otherside_hoe = ITEMS.register("otherside_hoe",
            () -> new HoeItem(RSTiers.OTHERSIDE, new Item.Properties().rarity(Rarity.EPIC).fireResistant()
                    .attributes(HoeItem.createAttributes(RSTiers.OTHERSIDE, -4f, 0))
            ));

    // Registration

    public static DeferredHolder<Item, Item> registerItem(String name, Supplier<Item> itemSupplier) {
        // Plain pass-through for items that need a custom supplier.
        return ITEMS.register(name, itemSupplier);
    }

    public static DeferredHolder<Item, Item> registerSimpleItem(String name) {
        // Items made here are epic and fire resistant, so their dropped entities survive fire and
        // lava.
        return ITEMS.register(name, () -> new Item(new Item.Properties().rarity(Rarity.EPIC).fireResistant()));
    }

    public static DeferredHolder<Item, Item> registerSimpleItemR(String name) {
        // Same as registerSimpleItem but with rare rarity.
        return ITEMS.register(name, () -> new Item(new Item.Properties().rarity(Rarity.RARE).fireResistant()));
    }

    public static DeferredHolder<Item, Item> registerTemplateItem(String id) {
        // Prefixes the namespace so each template gets its own key.
        String translationKey = "resonant_synthesis." + id;
        return ITEMS.register(id, () -> CustomSmithingTemplateItem.createEquipmentUpgradeTemplate(translationKey));
    }

    public static void register(IEventBus eventBus) {
        // Attaches the register to the mod event bus; until then, no holder in this class can be
        // read with get().
        ITEMS.register(eventBus);
    }

}
