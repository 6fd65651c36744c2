// Stand-in for Minecraft's MappedRegistry: entries in registration order; tags read lazily from
// data/<namespace>/tags/<registry>/<path>.json on the class path.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.fml.loading.FMLLoader;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, Set<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder.Reference<T> register(ResourceLocation id, T value) {
        // Only a repeated id throws; Minecraft also rejects a repeated value and any registration
        // after the registry is frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        Holder.Reference<T> ref = new Holder.Reference<>(this, ResourceKey.create(key, id), value);
        byId.put(id, ref);
        byValue.put(value, ref);
        return ref;
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().location();
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> ref = byId.get(id);
        return ref == null ? null : ref.value();
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Holder<T> wrapAsHolder(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref != null ? ref : Holder.direct(value);
    }

    public Stream<T> stream() {
        return byId.values().stream().map(Holder.Reference::value);
    }

    public Iterator<T> iterator() {
        return stream().iterator();
    }

    public synchronized boolean tagContains(TagKey<T> tag, T value) {
        return tagMembers(tag.location(), new HashSet<>()).contains(value);
    }

    private Set<T> tagMembers(ResourceLocation tag, Set<ResourceLocation> visiting) {
        Set<T> cached = tags.get(tag);
        if (cached != null) return cached;
        if (!visiting.add(tag)) throw new IllegalStateException("Tag cycle at " + tag);
        Set<T> members = new HashSet<>();
        String file = "data/" + tag.getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.getPath() + ".json";
        // A tag with no file just comes out empty, while Minecraft reports a required but missing
        // tag reference as an error.
        for (URL url : FMLLoader.getResources(file)) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // A "replace" field is ignored, so every matching file adds to the tag; in
                // Minecraft, replace true drops entries from earlier files.
                for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                    boolean required = true;
                    String id;
                    if (entry instanceof JsonObject obj) {
                        id = obj.get("id").getAsString();
                        required = !obj.has("required") || obj.get("required").getAsBoolean();
                    } else {
                        id = entry.getAsString();
                    }
                    if (id.startsWith("#")) {
                        members.addAll(tagMembers(ResourceLocation.parse(id.substring(1)), visiting));
                    } else if (byId.containsKey(ResourceLocation.parse(id))) {
                        members.add(byId.get(ResourceLocation.parse(id)).value());
                    } else if (required) {
                        throw new IllegalStateException("Tag " + tag + " names unknown entry " + id);
                    }
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Cannot read " + url, e);
            }
        }
        tags.put(tag, members);
        return members;
    }
}
