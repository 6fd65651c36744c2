// Stand-in for Minecraft's MobEffect: a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
    private final boolean beneficial;

    protected MobEffect(boolean beneficial) {
        this.beneficial = beneficial;
    }

    public boolean isBeneficial() {
        return beneficial;
    }
}
