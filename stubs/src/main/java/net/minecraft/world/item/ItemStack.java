// Stand-in for Minecraft's ItemStack: an item, a count and its components; its tooltip lines and
// NeoForge's item capabilities.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;
import com.mojang.logging.LogUtils;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.ItemCapability;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        if (this.item != null) components.putAll(new LinkedHashMap<>(componentsOf(this.item)));
    }

    private static Map<DataComponentType<?>, Object> componentsOf(Item item) {
        Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();
        item.components().keySet().forEach(t -> map.put(t, item.components().get(t)));
        return map;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.tagContains(tag, getItem());
    }

    public boolean is(Holder<Item> holder) {
        return getItem() == holder.value();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        Object value = components.get(type);
        return value == null ? fallback : (T) value;
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public DataComponentPatch getComponentsPatch() {
        Map<DataComponentType<?>, Object> prototype = componentsOf(item);
        Map<DataComponentType<?>, Optional<?>> patch = new LinkedHashMap<>();
        components.forEach((t, v) -> {
            if (!v.equals(prototype.get(t))) patch.put(t, Optional.of(v));
        });
        prototype.keySet().forEach(t -> {
            if (!components.containsKey(t)) patch.put(t, Optional.empty());
        });
        return new DataComponentPatch(patch);
    }

    public void applyComponents(DataComponentPatch patch) {
        patch.entrySet().forEach(e -> components.compute(e.getKey(), (t, v) -> e.getValue().orElse(null)));
    }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public Rarity getRarity() {
        // Returns the stored rarity as it is, where Minecraft raises it for enchanted stacks:
        // common and uncommon become rare, and rare becomes epic.
        return getOrDefault(DataComponents.RARITY, Rarity.COMMON);
    }

    public String getDescriptionId() {
        return getItem().getDescriptionId();
    }

    public Component getHoverName() {
        // A custom name component is ignored here, where Minecraft's stack shows a set custom name
        // in place of the item's own name.
        return getItem().getName(this);
    }

    public ItemAttributeModifiers getAttributeModifiers() {
        ItemAttributeModifiers modifiers = getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        return modifiers.modifiers().isEmpty() ? getItem().getDefaultAttributeModifiers() : modifiers;
    }

    public void forEachModifier(EquipmentSlot slot, BiConsumer<Holder<Attribute>, AttributeModifier> action) {
        getAttributeModifiers().forEach(slot, action);
    }

    public void enchant(Enchantment enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        if (!isEmpty()) getItem().inventoryTick(this, level, entity, slot, selected);
    }

    /**
     * Only the hover name and the item's own lines are built here, where Minecraft's tooltip also
     * carries the rarity colour, enchantments and attribute modifiers, and the item id and
     * durability when the flag is advanced.
     */
    public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        getItem().appendHoverText(this, context, lines, flag);
        return lines;
    }

    @Nullable
    public <T> T getCapability(ItemCapability<T, Void> capability) {
        return capability.getCapability(this, null);
    }

    // Saved as id, count and the components that have an NBT form here (custom data).
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        ResourceLocation id = tag instanceof CompoundTag c ? ResourceLocation.tryParse(c.getString("id")) : null;
        Optional<Item> item = id == null ? Optional.empty()
                : registries.lookupOrThrow(Registries.ITEM).get(ResourceKey.create(Registries.ITEM, id)).map(Holder::value);
        if (item.isEmpty() || item.get() == Items.AIR) {
            LogUtils.getLogger().error("Tried to load invalid item: '{}'", tag);
            return Optional.empty();
        }
        CompoundTag c = (CompoundTag) tag;
        // Any stored count is taken as it is, so zero or a negative count gives an empty stack,
        // where Minecraft's codec only allows counts from 1 to 99.
        ItemStack stack = new ItemStack(item.get(), c.contains("count", Tag.TAG_ANY_NUMERIC) ? c.getInt("count") : 1);
        CompoundTag components = c.getCompound("components");
        if (components.contains("minecraft:custom_data", Tag.TAG_COMPOUND)) {
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(components.getCompound("minecraft:custom_data")));
        }
        return Optional.of(stack);
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        return tag.isEmpty() ? EMPTY : parse(registries, tag).orElse(EMPTY);
    }

    public Tag save(HolderLookup.Provider registries) {
        if (isEmpty()) throw new IllegalStateException("Cannot encode empty ItemStack");
        CompoundTag tag = new CompoundTag();
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        CustomData data = get(DataComponents.CUSTOM_DATA);
        if (data != null && !data.equals(item.components().get(DataComponents.CUSTOM_DATA))) {
            CompoundTag components = new CompoundTag();
            components.put("minecraft:custom_data", data.copyTag());
            tag.put("components", components);
        }
        return tag;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
