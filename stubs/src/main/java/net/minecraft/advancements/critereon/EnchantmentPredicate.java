// Stand-in for Minecraft's EnchantmentPredicate: an enchantment at a level in bounds.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public record EnchantmentPredicate(Holder<Enchantment> enchantment, MinMaxBounds.Ints level) {
    /**
     * Takes enchantments as one required id and levels as required in this stub, whereas Minecraft
     * reads an optional holder set and defaults levels to any.
     */
    public static final Codec<EnchantmentPredicate> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.<Holder<Enchantment>>xmap(id -> BuiltInRegistries.ENCHANTMENT.getHolder(ResourceLocation.parse(id)).orElseThrow(),
                    h -> h.unwrapKey().orElseThrow().location().toString()).fieldOf("enchantments").forGetter(EnchantmentPredicate::enchantment),
            MinMaxBounds.Ints.CODEC.fieldOf("levels").forGetter(EnchantmentPredicate::level)).apply(i, EnchantmentPredicate::new));

    public boolean containedIn(ItemEnchantments onItem) {
        int found = onItem.getLevel(enchantment.value());
        return found > 0 && level.matches(found);
    }
}
