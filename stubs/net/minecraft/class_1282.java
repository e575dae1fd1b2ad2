// Minecraft 1.18.2 stand-in: DamageSource.
package net.minecraft;

public class class_1282 {
    /**
     * Minecraft's fall source is named and bypasses armor; this one only carries a null attacker.
     */
    public static final class_1282 field_5868 = new class_1282(null);
    private final class_1297 attacker;

    protected class_1282(class_1297 attacker) {
        this.attacker = attacker;
    }

    public static class_1282 method_5532(class_1657 attacker) {
        return new class_1282(attacker);
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
