// Stand-in for Minecraft's AttributeMap: one entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.Multimap;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();

    /**
     * Builds every supplied instance up front; Minecraft creates each lazily on first lookup.
     */
    public AttributeMap(AttributeSupplier supplier) {
        supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
    }

    public boolean hasAttribute(Holder<Attribute> attribute) {
        return instances.containsKey(attribute);
    }

    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        return instances.get(attribute);
    }

    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance instance = instances.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return instance.getValue();
    }

    public void addTransientAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> {
            AttributeInstance instance = instances.get(a);
            if (instance != null) {
                instance.removeModifier(m.id());
                instance.addTransientModifier(m);
            }
        });
    }

    public void removeAttributeModifiers(Multimap<Holder<Attribute>, AttributeModifier> modifiers) {
        modifiers.forEach((a, m) -> {
            AttributeInstance instance = instances.get(a);
            if (instance != null) instance.removeModifier(m.id());
        });
    }
}
