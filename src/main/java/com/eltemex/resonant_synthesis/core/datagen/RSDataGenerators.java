/*
 * Runs once per data generation run, on the mod bus, and gives each provider to the generator
 * together with the event's client or server flag. A provider whose flag is false is built here
 * but not added, so it writes nothing. Providers that need registry data receive the lookup future
 * rather than a resolved registry set.
 */
package com.eltemex.resonant_synthesis.core.datagen;

import com.eltemex.resonant_synthesis.core.datagen.boostrap.RSDBEProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.RChineseLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.REnglishLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.RFrenchLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.RJapaneseLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.RPortugueseBrazilianLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.lang.RTurkishLangProvider;
import com.eltemex.resonant_synthesis.core.datagen.recipe.TPRecipeProvider;
import com.eltemex.resonant_synthesis.core.datagen.tags.RRBlockTagGenerator;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds every data provider of the mod to the data run: lang files and block states on the client
 * side, the rest on the server side.
 */
@EventBusSubscriber(modid = "resonant_synthesis", bus = EventBusSubscriber.Bus.MOD)
public class RSDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // Providers that need registry access take this future and wait for it when they run.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Six language providers share the one pack output, each writing its own locale file.
        generator.addProvider(event.includeClient(), new REnglishLangProvider(output));
        generator.addProvider(event.includeClient(), new RFrenchLangProvider(output));
        generator.addProvider(event.includeClient(), new RJapaneseLangProvider(output));
        generator.addProvider(event.includeClient(), new RPortugueseBrazilianLangProvider(output));
        generator.addProvider(event.includeClient(), new RTurkishLangProvider(output));
        generator.addProvider(event.includeClient(), new RChineseLangProvider(output));
        // The existing file helper lets the block state provider check the models and textures it
        // refers to against resources already present.
        generator.addProvider(event.includeClient(), new TPBlockStateProvider(output, existingFileHelper));

        generator.addProvider(event.includeServer(), new TPRecipeProvider(output, lookupProvider));
        // Set.of() means no loot table is required to exist. The single sub-provider runs with the
        // block parameter set, so its tables can use block loot parameters such as the tool and
        // the block state.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(RRBlockLootTables::new, LootContextParamSets.BLOCK)), lookupProvider));
        generator.addProvider(event.includeServer(), new RSGlobalLootModifiersProvider(output, lookupProvider));
        generator.addProvider(event.includeServer(), new EMILootDirectDropsProvider(output));
        // The block tag provider needs both the lookup future and the existing file helper.
        generator.addProvider(event.includeServer(), new RRBlockTagGenerator(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new RSDBEProvider(output, lookupProvider));
    }
}
