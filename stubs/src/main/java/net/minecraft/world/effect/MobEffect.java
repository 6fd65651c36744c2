// Stand-in for Minecraft's MobEffect: a kind of status effect, named by its registry id.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class MobEffect {
    private final boolean beneficial;

    protected MobEffect(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public String getDescriptionId() {
        return BuiltInRegistries.MOB_EFFECT.getKey(this).toLanguageKey("effect");
    }

    public Component getDisplayName() {
        return Component.translatable(getDescriptionId());
    }
}
