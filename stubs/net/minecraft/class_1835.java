// Minecraft 1.18.2 stand-in: TridentItem.
package net.minecraft;

public class class_1835 extends class_1792 {
    public class_1835(class_1793 settings) {
        super(settings);
    }
}
