// Minecraft 1.18.2 stand-in: Enchantments.
package net.minecraft;

/**
 * Only eight enchantments exist here, whereas Minecraft registers many more.
 */
public class class_1893 {
    public static final class_1887 field_9118 = new class_1887("sharpness");
    public static final class_1887 field_9131 = new class_1887("efficiency");
    public static final class_1887 field_9119 = new class_1887("unbreaking");
    public static final class_1887 field_9124 = new class_1887("fire_aspect");
    public static final class_1887 field_9103 = new class_1887("power");
    public static final class_1887 field_9116 = new class_1887("punch");
    public static final class_1887 field_9106 = new class_1887("impaling");
    public static final class_1887 field_9120 = new class_1887("loyalty");
}
