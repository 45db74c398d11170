/*
 * This mixin replaces the perspective-cycle call inside method_1508, so that the next perspective
 * is chosen by the mode manager and not by vanilla.
 */
package com.example.secondpersoncamera.mixin;

import com.example.secondpersoncamera.SecondPersonCameraClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
	@Redirect(
		method = "method_1508",
		at = @At(
			value = "INVOKE",
			target = "Lnet/minecraft/class_5498;method_31036()Lnet/minecraft/class_5498;"
		)
	)
	private class_5498 secondpersoncamera$redirectPerspectiveCycle(class_5498 currentPerspective) {
		// The manager receives the current perspective and decides the next one, which can differ
		// from the vanilla order.
		return SecondPersonCameraClient.getModeManager().getNextPerspectiveForF5(currentPerspective);
	}
}
