/*
 * After the HUD render method finishes, this mixin draws the manager's popup text as one centred
 * line near the bottom of the screen.
 */
package com.example.secondpersoncamera.mixin;

import com.example.secondpersoncamera.SecondPersonCameraClient;
import com.example.secondpersoncamera.camera.SecondPersonCameraModeManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {
	@Shadow
	@Final
	private class_310 field_2035;

	@Inject(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V", at = @At("TAIL"))
	private void secondpersoncamera$renderTargetPopup(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
		// Nothing is drawn without a client or local player, or while field_1690.field_1842 is
		// set.
		if (this.field_2035 == null || this.field_2035.field_1724 == null || this.field_2035.field_1690.field_1842) {
			return;
		}

		SecondPersonCameraModeManager manager = SecondPersonCameraClient.getModeManager();
		// The null check here lets the HUD render safely even before the mode manager exists,
		// unlike the other mixins.
		if (manager == null || !manager.shouldRenderPopup()) {
			return;
		}

		String popup = manager.getPopupText();
		if (popup == null || popup.isEmpty()) {
			return;
		}

		class_2561 text = class_2561.method_43470(popup);
		int width = this.field_2035.method_22683().method_4486();
		int height = this.field_2035.method_22683().method_4502();
		// The text is centred horizontally, 68 pixels above the bottom edge. On a 480×270 window
		// it is centred at x 240 and drawn at y 202.
		context.method_27534(this.field_2035.field_1772, text, width / 2, height - 68, 16777215);
	}
}
