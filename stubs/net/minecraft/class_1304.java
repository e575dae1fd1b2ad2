// Minecraft 1.18.2 stand-in: EquipmentSlot (the head slot the crowns use).
package net.minecraft;

public enum class_1304 {
    field_6169(3);

    private final int entityId;

    class_1304(int entityId) {
        this.entityId = entityId;
    }

    public int method_5927() {
        return entityId;
    }
}
