/*
 * Cancels fall damage for a class_1657 that holds ModItems.CROWN_ZEPHYR or ModItems.CROWN_ZENITH
 * in any of three inventory lists. The handler runs at the start of handleFallDamage on class_1309
 * and passes class_1657 instances to hasZephyrPower, which calls hasItem once for each crown.
 */
package com.drabeto.mixin;

import com.drabeto.item.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Because the injection is cancellable, calling setReturnValue(false) ends the target early
     * and skips its original body. Every other entity runs handleFallDamage unchanged.
     */
    @Inject(method = "handleFallDamage", at = @At("HEAD"), cancellable = true)
    private void onHandleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource,
            CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object compiles only this way, since the mixin class is not a
        // class_1309 subtype at compile time.
        class_1309 entity = (class_1309) (Object) this;

        if (entity instanceof class_1657 player) {
            if (hasZephyrPower(player)) {
                // Cancel fall damage
                cir.setReturnValue(false);
            }
        }
    }

    private boolean hasZephyrPower(class_1657 player) {
        // Check if player has either Zephyr or Zenith crown in inventory
        return hasItem(player, ModItems.CROWN_ZEPHYR) ||
                hasItem(player, ModItems.CROWN_ZENITH);
    }

    /**
     * Checks field_7547, then field_7548, then field_7544, and stops at the first stack where
     * method_31574 matches. It returns false only after all three lists are exhausted.
     */
    private boolean hasItem(class_1657 player, class_1792 item) {
        // Check main inventory
        for (class_1799 stack : player.method_31548().field_7547) {
            if (stack.method_31574(item))
                return true;
        }
        // Check armor slots
        for (class_1799 stack : player.method_31548().field_7548) {
            if (stack.method_31574(item))
                return true;
        }
        // Check offhand
        for (class_1799 stack : player.method_31548().field_7544) {
            if (stack.method_31574(item))
                return true;
        }
        return false;
    }
}
