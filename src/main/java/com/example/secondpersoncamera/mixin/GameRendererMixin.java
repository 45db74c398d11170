/*
 * While second-person mode is on, this mixin cancels method_3186 before it runs, so none of its
 * effect on the matrices is applied.
 */
package com.example.secondpersoncamera.mixin;

import com.example.secondpersoncamera.SecondPersonCameraClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class GameRendererMixin {
	@Inject(method = "method_3186", at = @At("HEAD"), cancellable = true)
	private void secondpersoncamera$disableBobView(class_4587 matrices, float tickProgress, CallbackInfo ci) {
		if (SecondPersonCameraClient.getModeManager().isSecondPersonEnabled()) {
			ci.cancel();
		}
	}
}
