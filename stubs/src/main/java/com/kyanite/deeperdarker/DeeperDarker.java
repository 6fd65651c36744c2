// Stand-in for Deeper and Darker's mod class: attaches its registers to its mod bus.
package com.kyanite.deeperdarker;

import com.kyanite.deeperdarker.content.DDBlocks;
import com.kyanite.deeperdarker.content.DDItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("deeperdarker")
public class DeeperDarker {
    public DeeperDarker(IEventBus bus) {
        DDBlocks.BLOCKS.register(bus);
        DDItems.ITEMS.register(bus);
    }
}
