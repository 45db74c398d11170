package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's in-game HUD: draws the action bar message unless the HUD is hidden (F1). */
public class class_329 {
	private final class_310 field_2035;
	private class_2561 overlayMessage;
	public final List<class_2561> chat = new ArrayList<>();

	public class_329(class_310 client) {
		this.field_2035 = client;
	}

	/**
	 * The message never expires here, whereas Minecraft's HUD fades it out after a few seconds.
	 */
	public void setOverlayMessage(class_2561 message) {
		this.overlayMessage = message;
	}

	public class_2561 getOverlayMessage() {
		return this.overlayMessage;
	}

	public void method_1753(class_332 context, class_9779 tickCounter) {
		if (this.overlayMessage != null && !this.field_2035.field_1690.field_1842) {
			class_1041 window = this.field_2035.method_22683();
			context.method_27534(this.field_2035.field_1772, this.overlayMessage, window.method_4486() / 2, window.method_4502() - 59, 0xFFFFFF);
		}
	}
}
