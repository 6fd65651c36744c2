// Stand-in for NeoForge's EntityAttributeModificationEvent: lets mods add attributes to the
// living entity types' default sets.
package net.neoforged.neoforge.event.entity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeModificationEvent extends Event implements IModBusEvent {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> current;
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> builders = new LinkedHashMap<>();

    public EntityAttributeModificationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> current) {
        this.current = current;
    }

    public List<EntityType<? extends LivingEntity>> getTypes() {
        return List.copyOf(current.keySet());
    }

    public boolean has(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
        AttributeSupplier supplier = current.get(type);
        return supplier != null && supplier.hasAttribute(attribute) || builders.containsKey(type) && builders.get(type).build().hasAttribute(attribute);
    }

    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute, double value) {
        builders.computeIfAbsent(type, t -> new AttributeSupplier.Builder(current.get(t))).add(attribute, value);
    }

    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
        add(type, attribute, attribute.value().getDefaultValue());
    }

    /** Called by the host once every mod bus has seen the event. */
    public void apply() {
        builders.forEach((type, builder) -> current.put(type, builder.build()));
    }
}
