// Stand-in for Minecraft's Advancement: its criteria and requirements (each list needs one of its
// criteria done); display and rewards are not read here.
package net.minecraft.advancements;

import java.util.List;
import java.util.Map;

public record Advancement(Map<String, Criterion<?>> criteria, List<List<String>> requirements) {
}
