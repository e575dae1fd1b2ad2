/*
 * Holds one list of item stacks per UUID in a static map until getAndClear removes and returns it;
 * save replaces any earlier list for that UUID.
 */
package com.drabeto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1799;

public class ProtectedItemsStorage {
    private static final Map<UUID, List<class_1799>> PROTECTED_ITEMS = new HashMap<>();

    public static void save(UUID uuid, List<class_1799> items) {
        PROTECTED_ITEMS.put(uuid, items);
    }

    public static List<class_1799> getAndClear(UUID uuid) {
        return PROTECTED_ITEMS.remove(uuid);
    }

    public static void clear(UUID uuid) {
        PROTECTED_ITEMS.remove(uuid);
    }
}
