// Minecraft 1.18.2 stand-in: Enchantment, named by its registry path.
package net.minecraft;

public record class_1887(String id) {
    @Override
    public String toString() {
        return id;
    }
}
