// Minecraft 1.18.2 stand-in: SoundEvent.
package net.minecraft;

public class class_3414 {
}
