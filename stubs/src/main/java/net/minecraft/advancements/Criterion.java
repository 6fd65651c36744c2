// Stand-in for Minecraft's Criterion: a trigger and the conditions read for it.
package net.minecraft.advancements;

public record Criterion<T>(CriterionTrigger<T> trigger, T triggerInstance) {
}
