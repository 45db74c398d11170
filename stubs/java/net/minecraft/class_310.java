package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Minecraft's game client. Creating it starts the loaded mods' client entrypoints;
 * the host then joins a world, presses keys, ticks and draws frames.
 */
public class class_310 {
	private static class_310 instance;

	public class_638 field_1687;
	public class_746 field_1724;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public final class_329 inGameHud = new class_329(this);
	public final class_4184 camera = new class_4184();
	public final class_757 gameRenderer = new class_757();
	private final class_1041 window = new class_1041();
	/** The view matrices and the HUD of the last frame drawn. */
	public class_4587 frameMatrices;
	public class_332 frameHud;

	public class_310() throws ReflectiveOperationException {
		instance = this;
		class_2561.loadLanguages(FabricLoader.getInstance().getModIds());
		FabricLoader.getInstance().invokeClientEntrypoints();
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return this.window;
	}

	public void joinWorld(class_638 world, class_746 player) {
		this.field_1687 = world;
		this.field_1724 = player;
		world.addEntity(player);
	}

	public void leaveWorld() {
		this.field_1687 = null;
		this.field_1724 = null;
	}

	/** A key press as the keyboard gives it: every binding on that key counts one press. */
	public void pressKey(int keyCode) {
		// Every binding on the key counts a press here, while Minecraft gives each key's press to
		// only one binding.
		for (class_304 key : this.field_1690.keys) {
			if (key.code == keyCode) {
				key.press();
			}
		}
	}

	public void tick() {
		this.method_1508();
		if (this.field_1687 != null) {
			this.field_1687.tick();
		}
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
			listener.onEndTick(this);
		}
	}

	/** Handles the key presses of this tick: each F5 press moves to the next perspective. */
	public void method_1508() {
		while (this.field_1690.togglePerspectiveKey.method_1436()) {
			this.field_1690.perspective = this.field_1690.perspective.method_31036();
		}
	}

	/** Draws a frame: the camera update, view bobbing where it applies, then the HUD. */
	public void render(float tickProgress) {
		this.frameMatrices = new class_4587();
		if (this.field_1687 != null && this.field_1724 != null) {
			class_5498 perspective = this.field_1690.perspective;
			this.camera.method_19321(this.field_1687, this.field_1724, perspective != class_5498.field_26664, perspective == class_5498.field_26666, tickProgress);
			if (this.field_1690.bobView) {
				this.gameRenderer.method_3186(this.frameMatrices, tickProgress);
			}
		}
		this.frameHud = new class_332();
		this.inGameHud.method_1753(this.frameHud, new class_9779(tickProgress));
	}
}
