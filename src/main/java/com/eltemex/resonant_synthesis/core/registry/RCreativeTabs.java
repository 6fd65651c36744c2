/*
 * Registers one creative tab under resonant_synthesis that shows the otherside ingot as its icon
 * and lists the items registered in RSItems.ITEMS.
 */
package com.eltemex.resonant_synthesis.core.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "resonant_synthesis");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> RSItems.otherside_ingot.get().getDefaultInstance())
                    .title(Component.translatable("itemGroup.resonant_synthesis.tab"))
                    .displayItems((params, output) -> {
                        // The list is built from the register's entries whenever the tab's
                        // contents are generated, so a newly registered item appears without
                        // editing this code.
                        RSItems.ITEMS.getEntries().forEach(item -> {
                            output.accept(item.get());
                        });
                    })
                    .build());

    public static void register(IEventBus eventBus) {
        // Needs the mod event bus; the TAB holder resolves only after this has run.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
