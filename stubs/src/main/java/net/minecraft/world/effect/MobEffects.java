// Stand-in for Minecraft's MobEffects: the vanilla effects the mod uses, registered by id.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final Holder<MobEffect> BLINDNESS = register("blindness", false);
    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", true);
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", true);
    public static final Holder<MobEffect> DARKNESS = register("darkness", false);

    /**
     * Effects carry only a beneficial flag; Minecraft gives each effect a category and a colour.
     */
    private static Holder<MobEffect> register(String name, boolean beneficial) {
        return ((MappedRegistry<MobEffect>) BuiltInRegistries.MOB_EFFECT).register(ResourceLocation.withDefaultNamespace(name), new MobEffect(beneficial));
    }
}
