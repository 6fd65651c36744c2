// Stand-in for Blaze3D's PoseStack: the transform stack drawing uses (a shell here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
