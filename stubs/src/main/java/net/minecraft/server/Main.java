// Stand-in for Minecraft's dedicated server main: boots the host with every mod on the class
// path and prints what the mods registered, per registry, and each mod creative tab's items.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;

public class Main {
    public static void main(String[] args) {
        FMLLoader.boot(Dist.DEDICATED_SERVER);
        System.out.println("Mods: " + String.join(", ", ModList.get().getModIds()));
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
            var ids = registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).toList();
            if (!ids.isEmpty()) System.out.println(registry.key().location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            System.out.println("Tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getItem() + ": "
                    + String.join(", ", tab.getDisplayItems().stream().map(ItemStack::getItem).map(String::valueOf).toList()));
        }
    }
}
