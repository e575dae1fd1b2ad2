// Minecraft 1.18.2 stand-in: ToolMaterial.
package net.minecraft;

public interface class_1832 {
}
