// Minecraft 1.18.2 stand-in: StatusEffectInstance; its duration counts down one per tick.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;

    /**
     * Ambient, visible and showIcon are dropped, unlike Minecraft.
     */
    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1291 method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** Counts one tick down; false once the effect has run out. */
    boolean tick() {
        return --duration > 0;
    }
}
