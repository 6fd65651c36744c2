// Stand-in for NeoForge's LootModifierManager: loads the modifiers the global_loot_modifiers.json files list and applies them to each roll.
package net.neoforged.neoforge.common.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.fml.loading.FMLLoader;

public class LootModifierManager {
    private static Map<ResourceLocation, IGlobalLootModifier> modifiers;

    public static synchronized ObjectArrayList<ItemStack> modifyLoot(ObjectArrayList<ItemStack> loot, LootContext context) {
        // In this stub the modifiers load once, on the first roll, from the class path, and are
        // never reloaded; NeoForge's manager reloads them from the data packs on each reload.
        if (modifiers == null) {
            modifiers = new LinkedHashMap<>();
            for (URL list : FMLLoader.getResources("data/neoforge/loot_modifiers/global_loot_modifiers.json")) {
                JsonObject json = read(list).getAsJsonObject();
                if (json.has("replace") && json.get("replace").getAsBoolean()) modifiers.clear();
                for (JsonElement entry : json.getAsJsonArray("entries")) {
                    ResourceLocation id = ResourceLocation.parse(entry.getAsString());
                    List<URL> files = FMLLoader.getResources("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
                    if (files.isEmpty()) throw new IllegalStateException("Missing loot modifier " + id);
                    modifiers.put(id, IGlobalLootModifier.DIRECT_CODEC.read(read(files.get(0))));
                }
            }
        }
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }

    private static JsonElement read(URL url) {
        try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + url, e);
        }
    }
}
