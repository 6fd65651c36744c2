package com.eltemex.resonant_synthesis.common.item;

import net.minecraft.world.item.Item;

public class SilenceRingItem extends Item {
    public SilenceRingItem(Properties properties) {
        super(properties);
    }
}
