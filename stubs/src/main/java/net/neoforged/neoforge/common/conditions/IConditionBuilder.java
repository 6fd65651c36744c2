// Stand-in for NeoForge's IConditionBuilder: helpers for load conditions (none are used here).
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
