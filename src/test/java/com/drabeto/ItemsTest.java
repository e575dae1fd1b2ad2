/*
 * Checks the mod's items against its bundled resources. Each weapon recipe's result, after
 * method_7982 for a player, must carry exactly its WEAPON_ENCHANTMENTS entry. Each crown must show
 * one tooltip line whose key exists in en_us.json and must have the expected head-slot armor
 * values.
 */
package com.drabeto;

import static com.drabeto.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ItemsTest extends ServerTest {
    @Test
    void eachRecipeCraftsItsWeaponEnchanted() throws IOException {
        class_3222 crafter = returningPlayer("Crafter");
        for (String recipe : List.of("inferno_sword", "tidecaller_trident", "zephyr_bow", "titan_axe")) {
            // The result id is split on its colon, so an id a:b gives namespace a and path b; an
            // id without a colon leaves no result[1], and the lookup throws.
            String[] result = readJson("data/drabeto/recipes/" + recipe + ".json")
                    .getAsJsonObject("result").get("item").getAsString().split(":");
            class_1799 crafted = new class_1799(class_2378.field_11142.method_10223(new class_2960(result[0], result[1])));
            // The enchantments are checked right after this call, which takes the crafting player
            // and a count of 1.
            crafted.method_7982(server.method_30002(), crafter, 1);

            assertEquals(WEAPON_ENCHANTMENTS.get(crafted.method_7909()), class_1890.method_8222(crafted), recipe);
        }
    }

    @Test
    void crownsShowOneTranslatedTooltipLineAndHaveHeadArmorStats() throws IOException {
        JsonObject lang = readJson("assets/drabeto/lang/en_us.json");
        for (class_1792 crown : List.of(CROWN_INFERNO, CROWN_TIDECALLER, CROWN_ZEPHYR, CROWN_TITAN, CROWN_ZENITH)) {
            List<class_2561> tooltip = new ArrayList<>();
            crown.method_7851(new class_1799(crown), server.method_30002(), tooltip, null);
            assertEquals(1, tooltip.size(), crown.toString());
            // A tooltip line of another type fails the cast with ClassCastException rather than
            // failing the assertion.
            assertTrue(lang.has(((class_2588) tooltip.get(0)).method_11022()), crown.toString());

            class_1738 armor = (class_1738) crown;
            boolean zenith = crown == CROWN_ZENITH;
            assertEquals(class_1304.field_6169, armor.method_7685());
            // The Zenith crown expects 440 and 4, and the other four crowns expect 363 and 3.
            assertEquals(zenith ? 440 : 363, armor.method_7686().method_7696(armor.method_7685()), crown.toString());
            assertEquals(zenith ? 4 : 3, armor.method_7687(), crown.toString());
        }
    }

    private static JsonObject readJson(String resource) throws IOException {
        // A missing resource gives a null stream, which makes the InputStreamReader constructor
        // throw NullPointerException.
        try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
