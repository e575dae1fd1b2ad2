// Minecraft 1.18.2 stand-in: SoundEvents.
package net.minecraft;

/**
 * Unlike Minecraft's, these carry no id.
 */
public class class_3417 {
    public static final class_3414 field_14761 = new class_3414();
    public static final class_3414 field_15103 = new class_3414();
    public static final class_3414 field_15191 = new class_3414();
    public static final class_3414 field_14862 = new class_3414();
    public static final class_3414 field_21866 = new class_3414();
}
