// Stand-in for NeoForge's GatherDataEvent: posted by the data main; mods add their providers to its generator.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean client;
    private final boolean server;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, CompletableFuture<HolderLookup.Provider> lookup, boolean client, boolean server) {
        this.generator = generator;
        this.existingFileHelper = helper;
        this.lookupProvider = lookup;
        this.client = client;
        this.server = server;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        return lookupProvider;
    }

    public boolean includeClient() {
        return client;
    }

    public boolean includeServer() {
        return server;
    }
}
