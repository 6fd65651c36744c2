// Stand-in for Blaze3D's InputConstants: key codes and the keyboard's pressed keys (the stand-in
// keyboard is driven by setKeyDown).
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final int KEY_LSHIFT = 340;
    public static final int KEY_RSHIFT = 344;
    private static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(long window, int key) {
        return DOWN.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) DOWN.add(key); else DOWN.remove(key);
    }
}
