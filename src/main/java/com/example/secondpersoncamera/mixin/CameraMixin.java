/*
 * After vanilla has positioned the view, this mixin moves it in front of another living entity
 * when second-person mode is on, so the player sees that entity's face. The offset comes from the
 * target's CameraProfile and the target's own size. The view is then aimed along the target's head
 * direction.
 */
package com.example.secondpersoncamera.mixin;

import com.example.secondpersoncamera.SecondPersonCameraClient;
import com.example.secondpersoncamera.camera.CameraProfile;
import com.example.secondpersoncamera.camera.CameraProfileRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4050;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4184.class)
public abstract class CameraMixin {
	@Shadow
	@Final
	@Mutable
	private class_1297 field_18711;

	@Shadow
	protected abstract void method_19325(float yaw, float pitch);

	@Shadow
	protected abstract void method_19322(class_243 pos);

	/**
	 * The hook runs at TAIL, so every early return leaves the vanilla result untouched.
	 */
	@Inject(method = "method_19321", at = @At("TAIL"))
	private void secondpersoncamera$overrideCamera(
		class_1922 area,
		class_1297 focusedEntity,
		boolean thirdPerson,
		boolean inverseView,
		float tickProgress,
		CallbackInfo ci
	) {
		class_310 client = class_310.method_1551();
		if (client.field_1724 != null && client.field_1687 != null && SecondPersonCameraClient.getModeManager().isSecondPersonEnabled()) {
			class_1297 entity = SecondPersonCameraClient.getModeManager().getCurrentCameraTarget(client);
			// A null or non-class_1309 target falls through the pattern test, and the camera is
			// left as vanilla set it.
			if (!(entity instanceof class_1309 target)) {
				return;
			}

			CameraProfile profile = CameraProfileRegistry.resolve(target);
			// headYaw is computed from tickProgress and two target fields, so it changes smoothly
			// between ticks.
			float headYaw = class_3532.method_16439(tickProgress, target.field_6259, target.field_6241);
			float pitch = target.method_5695(tickProgress);
			class_243 eyePos = target.method_5836(tickProgress);
			class_243 look = class_243.method_1030(pitch, headYaw).method_1029();
			double width = target.method_18377(class_4050.field_18076).comp_2185();
			double eyeHeight = target.method_18381(class_4050.field_18076);
			// Example: width 0.6, frontMul 2 and frontAdd 0.3 give 1.5, which is then bounded by
			// the profile's minFront and maxFront.
			double front = class_3532.method_15350(width * profile.frontMul() + profile.frontAdd(), profile.minFront(), profile.maxFront());
			double up = eyeHeight * profile.upMul() + profile.upAdd();
			// The position starts at the eye, moves front units along the look direction, then
			// moves up units on the y axis only.
			class_243 cameraPos = eyePos.method_1019(look.method_1021(front)).method_1031(0.0, up, 0.0);
			this.method_19322(cameraPos);
			this.method_19325(headYaw, pitch);
			// field_18711 is reset to the local player, not the target, after the target's values
			// have been used.
			this.field_18711 = client.field_1724;
		}
	}
}
