package com.example.secondpersoncamera;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** One stand-in client for the test JVM, as the game has one; each test starts in a new world. */
final class StandInGame {
	static final int KEY_V = 86;
	static final int KEY_B = 66;
	static final int KEY_R = 82;
	static final class_310 CLIENT;

	static {
		try {
			// Creating the client loads the mod, so every test in the JVM shares this one.
			CLIENT = new class_310();
		} catch (ReflectiveOperationException exception) {
			throw new ExceptionInInitializerError(exception);
		}
	}

	private StandInGame() {
	}

	/** Leaves any world (which turns the mode off), then joins an empty one with the player at the origin. */
	static class_746 newWorld() {
		CLIENT.leaveWorld();
		// The tick lets the mod see the world is gone and turn the mode off.
		CLIENT.tick();
		// turnOnSecondPerson counts its three presses from field_26664, so each test starts there.
		CLIENT.field_1690.perspective = class_5498.field_26664;
		CLIENT.field_1690.field_1842 = false;
		class_746 player = new class_746();
		CLIENT.joinWorld(new class_638(), player);
		return player;
	}

	static class_1308 spawn(class_1299<class_1308> type, double x, double z, float yaw) {
		class_1308 mob = new class_1308(type);
		mob.setPos(x, 0.0, z);
		mob.setRotation(yaw, 0.0F);
		CLIENT.field_1687.addEntity(mob);
		return mob;
	}

	/** Presses the key, then runs the tick that handles it. */
	static void press(int keyCode) {
		// Cleared first, so actionBar() returns only what this press wrote, or null.
		CLIENT.inGameHud.setOverlayMessage(null);
		CLIENT.pressKey(keyCode);
		CLIENT.tick();
	}

	/** F5 three times: back, front, then second person. */
	static void turnOnSecondPerson() {
		press(class_315.KEY_F5);
		press(class_315.KEY_F5);
		press(class_315.KEY_F5);
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			CLIENT.tick();
		}
	}

	static String actionBar() {
		return CLIENT.inGameHud.getOverlayMessage() == null ? null : CLIENT.inGameHud.getOverlayMessage().getString();
	}

	static boolean secondPerson() {
		return SecondPersonCameraClient.getModeManager().isSecondPersonEnabled();
	}

	static String popupDrawn() {
		// Renders a frame first; null when no popup text was drawn.
		CLIENT.render(1.0F);
		return CLIENT.frameHud.drawn.stream().map(class_332.DrawnText::text).filter(text -> text.startsWith("Camera: ")).findFirst().orElse(null);
	}
}
