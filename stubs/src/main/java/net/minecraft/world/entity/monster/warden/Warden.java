// Stand-in for Minecraft's Warden: its brain runs the sonic boom while it has an attack target.
package net.minecraft.world.entity.monster.warden;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.warden.SonicBoom;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Warden extends Monster {
    public Warden(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.brain = new Brain<Warden>(List.of(new SonicBoom()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Brain<Warden> getBrain() {
        return (Brain<Warden>) super.getBrain();
    }

    @Override
    public void tick() {
        super.tick();
        // Minecraft ticks its fuller brain from the server AI step, not from tick().
        if (level() instanceof ServerLevel level) getBrain().tick(level, this);
    }
}
