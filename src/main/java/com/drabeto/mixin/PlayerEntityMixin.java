/*
 * Keeps certain mod items out of the death drop for a class_3222 unless another class_1657 caused
 * the death. onDamage records the latest damage source on each instance. onDropInventory runs
 * before the original dropInventory body and reads that source, or method_6081 when it is null, to
 * decide whether the death was PvP. Outside PvP, each protected stack is copied and its slot
 * emptied so the original body cannot drop it, and the copies are stored under method_5667. A PvP
 * death clears that stored entry instead.
 */
package com.drabeto.mixin;

import com.drabeto.ProtectedItemsStorage;
import com.drabeto.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    /**
     * This field is added to every class_1657 instance by the mixin and stays null until damage
     * runs on a class_3222.
     */
    @Unique
    private class_1282 drabeto$lastDamageSource = null;

    @Inject(method = "damage", at = @At("HEAD"))
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        if (player instanceof class_3222) {
            drabeto$lastDamageSource = source;
        }
    }

    @Inject(method = "dropInventory", at = @At("HEAD"))
    private void onDropInventory(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        if (player instanceof class_3222 serverPlayer) {
            class_1282 source = drabeto$lastDamageSource;
            if (source == null) {
                source = serverPlayer.method_6081();
            }

            boolean isPvP = false;
            // A kill by a different class_1657 sets isPvP to true. A null source, a non-class_1657
            // attacker, or the player itself leaves it false, so the items are protected in those
            // cases.
            if (source != null && source.method_5529() instanceof class_1657 attacker) {
                isPvP = attacker != serverPlayer;
            }

            if (!isPvP) {
                List<class_1799> saved = new ArrayList<>();
                // Walks each slot index from 0 below method_5439(). Each stack is copied with
                // method_7972 before its slot is set to field_8037, so the saved list still holds
                // the items after the slots are emptied.
                for (int i = 0; i < serverPlayer.method_31548().method_5439(); i++) {
                    class_1799 stack = serverPlayer.method_31548().method_5438(i);
                    if (!stack.method_7960() && isProtectedItem(stack.method_7909())) {
                        saved.add(stack.method_7972());
                        // Remove from inventory so it doesn't drop
                        serverPlayer.method_31548().method_5447(i, class_1799.field_8037);
                    }
                }

                // Save to storage
                ProtectedItemsStorage.save(serverPlayer.method_5667(), saved);
            } else {
                // PvP death - clear any previously saved items
                ProtectedItemsStorage.clear(serverPlayer.method_5667());
            }
        }
    }

    @Unique
    private boolean isProtectedItem(class_1792 item) {
        // Compares by identity against nine ModItems constants, and every other item drops
        // normally.
        return item == ModItems.CROWN_INFERNO ||
                item == ModItems.CROWN_TIDECALLER ||
                item == ModItems.CROWN_ZEPHYR ||
                item == ModItems.CROWN_TITAN ||
                item == ModItems.CROWN_ZENITH ||
                item == ModItems.INFERNO_SWORD ||
                item == ModItems.TIDECALLER_TRIDENT ||
                item == ModItems.ZEPHYR_BOW ||
                item == ModItems.TITAN_AXE;
    }
}
