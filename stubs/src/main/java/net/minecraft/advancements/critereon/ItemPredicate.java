// Stand-in for Minecraft's ItemPredicate: a test of an item stack through its sub-predicates, written as {"predicates": {type id: ...}}.
package net.minecraft.advancements.critereon;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.world.item.ItemStack;

public record ItemPredicate(Map<ItemSubPredicate.Type<?>, ItemSubPredicate> subPredicates) {
    @SuppressWarnings("unchecked")
    public static final Codec<ItemPredicate> CODEC = Codec.of(p -> {
        JsonObject predicates = new JsonObject();
        p.subPredicates.forEach((type, sub) -> predicates.add(type.id(), ((Codec<ItemSubPredicate>) type.codec()).write(sub)));
        JsonObject out = new JsonObject();
        out.add("predicates", predicates);
        return out;
    }, json -> {
        Map<ItemSubPredicate.Type<?>, ItemSubPredicate> subs = new LinkedHashMap<>();
        JsonObject predicates = json.getAsJsonObject().getAsJsonObject("predicates");
        ItemSubPredicates.TYPES.stream().filter(t -> predicates.has(t.id())).forEach(t -> subs.put(t, t.codec().read(predicates.get(t.id()))));
        if (subs.size() != predicates.size()) throw new IllegalArgumentException("Unknown item sub-predicate in " + predicates);
        return new ItemPredicate(subs);
    });

    public boolean test(ItemStack stack) {
        return subPredicates.values().stream().allMatch(p -> p.matches(stack));
    }

    public static class Builder {
        private final Map<ItemSubPredicate.Type<?>, ItemSubPredicate> subPredicates = new LinkedHashMap<>();

        public static Builder item() {
            return new Builder();
        }

        public <T extends ItemSubPredicate> Builder withSubPredicate(ItemSubPredicate.Type<T> type, T predicate) {
            subPredicates.put(type, predicate);
            return this;
        }

        public ItemPredicate build() {
            return new ItemPredicate(subPredicates);
        }
    }
}
