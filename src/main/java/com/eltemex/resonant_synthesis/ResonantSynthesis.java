/*
 * Mod entry point that the loader builds once with the mod event bus and this mod's container. The
 * constructor hands the bus to each deferred register, adds the attribute listener and the Curios
 * capability listener, and registers the common config spec. The id helper builds keys in the mod
 * namespace, and the datagen feature helpers use it for their registry keys.
 */
package com.eltemex.resonant_synthesis;

import com.eltemex.resonant_synthesis.compat.curios.CuriosCompat;
import com.eltemex.resonant_synthesis.core.advancements.RSCriteriaTriggers;
import com.eltemex.resonant_synthesis.core.config.RSConfig;
import com.eltemex.resonant_synthesis.core.registry.RArmorMaterials;
import com.eltemex.resonant_synthesis.core.registry.RCreativeTabs;
import com.eltemex.resonant_synthesis.core.registry.RSAttributes;
import com.eltemex.resonant_synthesis.core.registry.RSBlocks;
import com.eltemex.resonant_synthesis.core.registry.RSEnchantments;
import com.eltemex.resonant_synthesis.core.registry.RSItems;
import com.eltemex.resonant_synthesis.core.registry.RSLootModifiers;
import com.eltemex.resonant_synthesis.migration.MigrationRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(ResonantSynthesis.MOD_ID)
public class ResonantSynthesis {
    /**
     * Namespace of every entry; several files repeat the literal "resonant_synthesis", so those
     * strings must stay equal to this value.
     */
    public static final String MOD_ID = "resonant_synthesis";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ResonantSynthesis(IEventBus modEventBus, ModContainer modContainer) {
        // Each call only attaches a deferred register to the bus; the entry suppliers run later,
        // when the matching registry event fires.
        RSItems.register(modEventBus);
        RSBlocks.register(modEventBus);
        RCreativeTabs.register(modEventBus);
        RSAttributes.register(modEventBus);
        RSEnchantments.register(modEventBus);
        RArmorMaterials.register(modEventBus);
        RSCriteriaTriggers.register(modEventBus);
        MigrationRegistry.register(modEventBus);
        RSLootModifiers.register(modEventBus);

        modEventBus.addListener(RSAttributes::modifyEntityAttributes);
        // Curios is optional: the ring's curio is attached only when it is loaded.
        if (ModList.get().isLoaded("curios")) modEventBus.addListener(CuriosCompat::registerCapabilities);

        // Saved as resonant_synthesis-common.toml, the file RSConfig reads before loading.
        modContainer.registerConfig(ModConfig.Type.COMMON, RSConfig.SPEC);
    }

    /**
     * Example: id("otherside") gives resonant_synthesis:otherside. fromNamespaceAndPath throws if
     * the path has characters that a resource path does not allow.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
