/*
 * Defines sculk_ward, a percentage attribute ranging from 0 to 0.9, and the sculk_entities entity
 * tag. modifyEntityAttributes attaches the attribute to each entity type the event offers.
 * onIncomingDamage, registered through the class annotation, scales damage from a tagged source
 * entity by one minus the ward value. modifyEntityAttributes carries no @SubscribeEvent, so it
 * runs only if it is added to a bus as a listener.
 */
package com.eltemex.resonant_synthesis.core.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.PercentageAttribute;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "resonant_synthesis")
public class RSAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "resonant_synthesis");

    /**
     * A default of 0 means no reduction, and the 0.9 cap clamps the value so at least a tenth of
     * the damage gets through.
     */
    public static final Holder<Attribute> SCULK_WARD = ATTRIBUTES.register("sculk_ward",
            () -> new PercentageAttribute("attribute.name.resonant_synthesis.sculk_ward", 0.0, 0.0, 0.9)
                    .setSyncable(true));

    public static final TagKey<EntityType<?>> SCULK_ENTITIES = TagKey.create(
            BuiltInRegistries.ENTITY_TYPE.key(),
            ResourceLocation.fromNamespaceAndPath("resonant_synthesis", "sculk_entities")
    );

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }

    public static void modifyEntityAttributes(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> entityType : event.getTypes()) {
            // Удостоверяемся, что каждый тип сущности знает об этом атрибуте
            if (!event.has(entityType, SCULK_WARD)) {
                event.add(entityType, SCULK_WARD);
            }
        }
    }

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity victim = event.getEntity();
        if (!victim.getAttributes().hasAttribute(SCULK_WARD)) return;

        double wardValue = victim.getAttributeValue(SCULK_WARD);
        // Values at or below 0.0001 count as no ward, which skips the tag lookup.
        if (wardValue <= 0.0001) return;

        DamageSource source = event.getSource();
        Entity attacker = source.getEntity();
        // Uses the direct entity when the source has no causing entity.
        if (attacker == null) attacker = source.getDirectEntity();

        if (attacker != null && attacker.getType().is(SCULK_ENTITIES)) {
            // With a ward of 0.4, 10 damage becomes 10 × 0.6 = 6; the 0.1 floor matches the
            // attribute's 0.9 cap.
            float multiplier = (float) Math.max(0.1, 1.0 - wardValue);
            event.setAmount(event.getAmount() * multiplier);
        }
    }
}
