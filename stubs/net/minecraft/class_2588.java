// Minecraft 1.18.2 stand-in: TranslatableText; untranslated on the server, it reads as its key.
package net.minecraft;

public class class_2588 implements class_2561 {
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }

    @Override
    public String getString() {
        return key;
    }
}
