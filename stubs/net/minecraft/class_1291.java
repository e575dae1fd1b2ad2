// Minecraft 1.18.2 stand-in: StatusEffect, named by its registry path.
package net.minecraft;

/**
 * Equal by id, while Minecraft compares effects by identity.
 */
public record class_1291(String id) {
    @Override
    public String toString() {
        return id;
    }
}
