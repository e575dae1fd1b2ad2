// Minecraft 1.18.2 stand-in: Identifier.
package net.minecraft;

/**
 * Ids aren't validated here, unlike Minecraft's.
 */
public record class_2960(String namespace, String path) {
    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
