// Stand-in for Minecraft's RenderType: a named way of drawing a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /**
     * A new instance each call; Minecraft caches one per texture.
     */
    public static RenderType armorCutoutNoCull(ResourceLocation location) {
        return new RenderType("armor_cutout_no_cull", location);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
