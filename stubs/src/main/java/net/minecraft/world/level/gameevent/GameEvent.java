// Stand-in for Minecraft's GameEvent: a vibration-carrying event, registered by id, and the context it is emitted in.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public record GameEvent(int notificationRadius) {
    public static final Holder.Reference<GameEvent> STEP = register("step");

    private static Holder.Reference<GameEvent> register(String name) {
        // Every event gets radius 16 here; Minecraft gives each event its own radius.
        return ((MappedRegistry<GameEvent>) BuiltInRegistries.GAME_EVENT).register(ResourceLocation.withDefaultNamespace(name), new GameEvent(16));
    }

    public record Context(@Nullable Entity sourceEntity) {
        public static Context of(@Nullable Entity entity) {
            return new Context(entity);
        }
    }
}
