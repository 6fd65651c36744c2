// Stand-in for Curios' CuriosApi: each living entity's curios inventory, with the slots its type gets
// from data/<ns>/curios/entities/*.json (sizes from data/<ns>/curios/slots/<id>.json, else 1). As
// the curios screen does, a slot takes only items of the tag curios:<id> whose curio agrees; a worn
// curio's attribute modifiers apply to its wearer until it comes off.
package top.theillusivec4.curios.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;

import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    public static final String MODID = "curios";
    private static final Map<EntityType<?>, Map<String, Integer>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // This stub reads slots once per entity type and keeps them for the process, only from the
        // loaded mods' own namespaces on the class path; Curios reads these folders from every
        // data pack and rebuilds them on reload.
        Map<String, Integer> slots = ENTITY_SLOTS.computeIfAbsent(entity.getType(), CuriosApi::readSlots);
        // Inventories here live only in memory, keyed weakly by entity, so worn curios are not
        // saved with the entity as Curios saves them.
        return slots.isEmpty() ? Optional.empty() : Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new Inventory(e, slots)));
    }

    public static Optional<ICurio> getCurio(ItemStack stack) {
        return Optional.ofNullable(stack.getCapability(CuriosCapability.ITEM));
    }

    private static Map<String, Integer> readSlots(EntityType<?> type) {
        JsonPrimitive id = new JsonPrimitive(EntityType.getKey(type).toString());
        Map<String, Integer> slots = new LinkedHashMap<>();
        readData("entities", (name, json) -> {
            if (json.getAsJsonArray("entities").contains(id)) json.getAsJsonArray("slots").forEach(s -> slots.put(s.getAsString(), 1));
        });
        readData("slots", (name, json) -> slots.computeIfPresent(name, (k, size) -> json.has("size") ? json.get("size").getAsInt() : size));
        return slots;
    }

    private static void readData(String folder, BiConsumer<String, JsonObject> action) {
        for (String ns : ModList.get().getModIds()) {
            for (URL url : FMLLoader.getResources("data/" + ns + "/curios/" + folder)) {
                try {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        try {
                            FileSystems.newFileSystem(uri, Map.of());
                        } catch (FileSystemAlreadyExistsException open) {
                        }
                    }
                    try (Stream<Path> files = Files.list(Path.of(uri))) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                            String name = file.getFileName().toString();
                            action.accept(name.substring(0, name.length() - 5), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot read " + url, e);
                }
            }
        }
    }

    private static final class Inventory implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, ItemStack[]> curios = new LinkedHashMap<>();

        Inventory(LivingEntity wearer, Map<String, Integer> slots) {
            this.wearer = wearer;
            slots.forEach((id, size) -> {
                ItemStack[] stacks = new ItemStack[size];
                Arrays.fill(stacks, ItemStack.EMPTY);
                curios.put(id, stacks);
            });
        }

        @Override
        public void setEquippedCurio(String identifier, int index, ItemStack stack) {
            // This stub refuses stacks outside the curios:<id> tag or refused by canEquip or
            // canUnequip, and changes attribute modifiers at once; Curios' setEquippedCurio stores
            // the stack without these checks and applies modifiers on the wearer's next tick.
            ItemStack[] stacks = curios.get(identifier);
            if (stacks == null || index < 0 || index >= stacks.length) return;
            SlotContext slot = new SlotContext(identifier, wearer, index, false, true);
            Optional<ICurio> old = getCurio(stacks[index]);
            Optional<ICurio> curio = getCurio(stack);
            if (old.isPresent() && !old.get().canUnequip(slot)) return;
            if (!stack.isEmpty() && (!stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MODID, identifier)))
                    || curio.isPresent() && !curio.get().canEquip(slot))) return;
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(MODID, identifier + "/" + index);
            old.ifPresent(c -> wearer.getAttributes().removeAttributeModifiers(c.getAttributeModifiers(slot, id)));
            stacks[index] = stack;
            curio.ifPresent(c -> wearer.getAttributes().addTransientAttributeModifiers(c.getAttributeModifiers(slot, id)));
        }

        @Override
        public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
            for (Map.Entry<String, ItemStack[]> e : curios.entrySet()) {
                for (int i = 0; i < e.getValue().length; i++) {
                    ItemStack stack = e.getValue()[i];
                    if (!stack.isEmpty() && filter.test(stack)) return Optional.of(new SlotResult(new SlotContext(e.getKey(), wearer, i, false, true), stack));
                }
            }
            return Optional.empty();
        }
    }
}
