// Stand-in for Minecraft's ServerAdvancementManager: reads data/<namespace>/advancement/**.json
// from every mod's folder or jar; an advancement naming an unknown trigger is skipped.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.FMLLoader;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new LinkedHashMap<>();

    public ServerAdvancementManager() {
        // Advancements are read once, from each mod's own data folder, when this is constructed;
        // Minecraft loads them from datapacks on each resource reload.
        for (URL toml : FMLLoader.getResources("META-INF/neoforge.mods.toml")) {
            try {
                URI uri = toml.toURI();
                Path file;
                try {
                    file = Path.of(uri);
                } catch (FileSystemNotFoundException e) {
                    file = FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri);
                }
                Path data = file.getParent().getParent().resolve("data");
                if (Files.isDirectory(data)) {
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path json : files.filter(f -> f.getNameCount() > data.getNameCount() + 2 && f.toString().endsWith(".json")).sorted().toList()) {
                            Path rel = data.relativize(json);
                            if (!rel.getName(1).toString().equals("advancement")) continue;
                            String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                            read(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(json)).getAsJsonObject());
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read advancements next to " + toml, e);
            }
        }
    }

    private void read(ResourceLocation id, JsonObject json) {
        Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject criterion = entry.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = BuiltInRegistries.TRIGGER_TYPES.get(ResourceLocation.parse(criterion.get("trigger").getAsString()));
            if (trigger == null) {
                LogUtils.getLogger().error("Skipping advancement {}: unknown trigger {}", id, criterion.get("trigger"));
                return;
            }
            criteria.put(entry.getKey(), criterion(trigger, criterion.has("conditions") ? criterion.get("conditions") : new JsonObject()));
        }
        List<List<String>> requirements = new ArrayList<>();
        if (json.has("requirements")) {
            json.getAsJsonArray("requirements").forEach(any -> requirements.add(any.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList()));
        } else {
            criteria.keySet().forEach(name -> requirements.add(List.of(name)));
        }
        // Only criteria and requirements are kept, so parent, display and rewards in the JSON are
        // ignored, unlike Minecraft.
        advancements.put(id, new AdvancementHolder(id, new Advancement(criteria, requirements)));
    }

    private static <T> Criterion<T> criterion(CriterionTrigger<T> trigger, JsonElement conditions) {
        return new Criterion<>(trigger, trigger.codec().read(conditions));
    }

    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }

    public Collection<AdvancementHolder> getAllAdvancements() {
        return advancements.values();
    }
}
