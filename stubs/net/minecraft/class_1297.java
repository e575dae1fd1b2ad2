// Minecraft 1.18.2 stand-in: Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class class_1297 {
    public class_1937 field_6002;
    private final UUID uuid;
    private final String name;
    private final Set<String> scoreboardTags = new HashSet<>();

    protected class_1297(class_1937 world, UUID uuid, String name) {
        this.field_6002 = world;
        this.uuid = uuid;
        this.name = name;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return () -> name;
    }

    public Set<String> method_5752() {
        return scoreboardTags;
    }

    /**
     * Minecraft refuses new tags once an entity has 1024; this stub has no limit.
     */
    public boolean method_5780(String tag) {
        return scoreboardTags.add(tag);
    }

    public void method_5773() {
    }
}
