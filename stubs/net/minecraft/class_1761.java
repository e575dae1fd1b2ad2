// Minecraft 1.18.2 stand-in: ItemGroup (a creative tab).
package net.minecraft;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_1761 {
    private final String name;
    private final Supplier<class_1799> icon;
    private final Consumer<List<class_1799>> stacksAppender;

    public class_1761(String name, Supplier<class_1799> icon, Consumer<List<class_1799>> stacksAppender) {
        this.name = name;
        this.icon = icon;
        this.stacksAppender = stacksAppender;
    }

    public void method_7738(class_2371<class_1799> stacks) {
        // Fills only through the appender, whereas Minecraft adds this group's registered items.
        stacksAppender.accept(stacks);
    }

    public class_1799 method_7747() {
        return icon.get();
    }

    public String method_7751() {
        return name;
    }
}
