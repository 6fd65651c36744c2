// Stand-in for Minecraft's Ingredient: the items that fit a recipe slot.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    private final ItemStack[] items;
    private final TagKey<Item> tag;

    private Ingredient(ItemStack[] items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new), null);
    }

    public static Ingredient of(ItemStack... stacks) {
        // The stacks are kept as given, empty ones included; Minecraft's Ingredient drops empty
        // stacks when built from stacks.
        return new Ingredient(stacks, null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(new ItemStack[0], tag);
    }

    public ItemStack[] getItems() {
        if (tag == null) return items;
        return BuiltInRegistries.ITEM.stream().filter(i -> BuiltInRegistries.ITEM.tagContains(tag, i)).map(ItemStack::new).toArray(ItemStack[]::new);
    }

    @Override
    public boolean test(ItemStack stack) {
        if (tag != null) return stack.is(tag);
        for (ItemStack item : items) if (item.getItem() == stack.getItem()) return true;
        return false;
    }
}
