// Minecraft 1.18.2 stand-in: LivingEntity: health 20, falls, damage, death, status effects.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private float health = 20.0f;
    private class_1282 recentDamageSource;

    protected class_1309(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    @Override
    public void method_5773() {
        activeStatusEffects.values().removeIf(effect -> !effect.tick());
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int damage = (int) Math.ceil((fallDistance - 3.0f) * damageMultiplier);
        if (damage <= 0) return false;
        method_5643(damageSource, damage);
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        recentDamageSource = source;
        // Health loses the full amount here; Minecraft first applies armor, resistance and the
        // brief invulnerability after a hit.
        method_6033(health - amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {
        method_16078();
    }

    protected void method_16078() {
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0f, Math.min(health, 20.0f));
    }

    public class_1282 method_6081() {
        return recentDamageSource;
    }

    public boolean method_6092(class_1293 effect) {
        // An effect of the same type replaces the old one here; Minecraft upgrades the existing
        // one instead.
        activeStatusEffects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 type) {
        return activeStatusEffects.get(type);
    }

    public Collection<class_1293> method_6026() {
        return activeStatusEffects.values();
    }

    public boolean method_29504() {
        return health <= 0.0f;
    }
}
