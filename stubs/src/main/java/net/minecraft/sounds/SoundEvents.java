// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod uses.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = holder("item.armor.equip_netherite");
    public static final SoundEvent AMETHYST_CLUSTER_BREAK = holder("block.amethyst_cluster.break").value();

    private static Holder<SoundEvent> holder(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return ((MappedRegistry<SoundEvent>) BuiltInRegistries.SOUND_EVENT).register(id, SoundEvent.createVariableRangeEvent(id));
    }
}
