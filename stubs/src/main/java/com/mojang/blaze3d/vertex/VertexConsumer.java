// Stand-in for Blaze3D's VertexConsumer: the buffer vertices are drawn into (a shell here).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
