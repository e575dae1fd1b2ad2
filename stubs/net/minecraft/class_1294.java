// Minecraft 1.18.2 stand-in: StatusEffects.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5918 = new class_1291("fire_resistance");
    public static final class_1291 field_5923 = new class_1291("water_breathing");
    public static final class_1291 field_5910 = new class_1291("strength");
}
