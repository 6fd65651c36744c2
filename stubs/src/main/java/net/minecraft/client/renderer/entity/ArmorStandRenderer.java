// Stand-in for Minecraft's ArmorStandRenderer: the armour stand's renderer, with its layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ArmorStandRenderer extends LivingEntityRenderer<ArmorStand, EntityModel<ArmorStand>> {
}
