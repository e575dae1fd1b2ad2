// Minecraft 1.18.2 stand-in: PlayerEntity; on death it drops its whole inventory.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);

    protected class_1657(class_1937 world, UUID uuid, String name) {
        super(world, uuid, name);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 itemEntity = new class_1542(stack);
        field_6002.droppedItems.add(itemEntity);
        return itemEntity;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return super.method_5643(source, amount);
    }

    @Override
    protected void method_16078() {
        // Minecraft skips dropping when the keepInventory game rule is on; this stub always drops.
        inventory.method_7388();
    }
}
