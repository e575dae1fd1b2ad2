package com.drabeto;

import com.drabeto.item.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrabeTo implements ModInitializer {
    public static final String MOD_ID = "drabeto";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Crowns Mod initializing...");
        // Referencing ModItems here forces its static fields to run, which is what actually
        // registers every item and the creative tab; the two calls only log or do nothing.
        ModItems.registerItems();
        ModItems.registerItemGroup();
        ModEvents.register();  // Register event handlers
        LOGGER.info("Crowns Mod initialized!");
    }

    // Helper method for creating Identifiers
    public static class_2960 id(String path) {
        // Namespaces every path under MOD_ID, so "crown_inferno" becomes drabeto:crown_inferno.
        return new class_2960(MOD_ID, path);
    }
}
