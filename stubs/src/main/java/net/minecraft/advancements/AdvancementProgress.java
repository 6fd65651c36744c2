// Stand-in for Minecraft's AdvancementProgress: the criteria a player has done for one advancement.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final List<List<String>> requirements;
    private final Set<String> done = new HashSet<>();

    public AdvancementProgress(List<List<String>> requirements) {
        this.requirements = requirements;
    }

    public boolean grantProgress(String criterion) {
        return done.add(criterion);
    }

    public boolean isDone() {
        return requirements.stream().allMatch(any -> any.stream().anyMatch(done::contains));
    }
}
