// Minecraft 1.18.2 stand-in: TooltipContext.
package net.minecraft;

public interface class_1836 {
}
