package net.minecraft;

/** Stand-in for Minecraft's local player. */
public class class_746 extends class_1309 {
	public class_746() {
		super(class_1299.PLAYER);
	}

	/** Shows the text on the action bar (overlay) or in chat. */
	public void method_7353(class_2561 message, boolean overlay) {
		class_329 hud = class_310.method_1551().inGameHud;
		if (overlay) {
			hud.setOverlayMessage(message);
		} else {
			hud.chat.add(message);
		}
	}
}
