package com.example.secondpersoncamera;

import static com.example.secondpersoncamera.StandInGame.CLIENT;
import static com.example.secondpersoncamera.StandInGame.newWorld;
import static com.example.secondpersoncamera.StandInGame.popupDrawn;
import static com.example.secondpersoncamera.StandInGame.press;
import static com.example.secondpersoncamera.StandInGame.spawn;
import static com.example.secondpersoncamera.StandInGame.ticks;
import static com.example.secondpersoncamera.StandInGame.turnOnSecondPerson;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_332;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class CameraAndHudTest {
	/**
	 * The 10-degree pitch that assertCamera gives the mob, in radians for the cos and sin terms of
	 * the expected position.
	 */
	private static final double PITCH = Math.toRadians(10.0);

	/**
	 * A mob at x = 3 looks along -X, 10 degrees down, toward the player: the camera must sit
	 * `front` ahead of its eyes along that look, raised by `up`, and turn the same way.
	 */
	private static void assertCamera(class_1299<class_1308> type, boolean baby, double front, double upMul, double upAdd) {
		class_746 player = newWorld();
		// The player stands at the origin, so this mob at x = 3 is 3 blocks away and within the
		// search radius.
		class_1308 mob = spawn(type, 3, 0, 90);
		// Replaces the zero pitch that spawn sets, so the look tilts downward.
		mob.setRotation(90.0F, 10.0F);
		mob.baby = baby;
		turnOnSecondPerson();
		// A tick progress of 1.0 makes the interpolated eye position equal to the current
		// position.
		CLIENT.render(1.0F);

		// Zombie example: 1.95 × 0.85 = 1.6575. Expected x is 3 − 0.52 × cos 10° ≈ 2.4879.
		// Expected y is 1.6575 − 0.0903 + 0.0332 + 0.02 ≈ 1.6204.
		double eyeHeight = type.dimensions().comp_2186() * 0.85;
		assertEquals(3.0 - front * Math.cos(PITCH), CLIENT.camera.getPos().x, 1.0E-5);
		assertEquals(eyeHeight - front * Math.sin(PITCH) + eyeHeight * upMul + upAdd, CLIENT.camera.getPos().y, 1.0E-5);
		// At yaw 90 the look has no z part, so the camera stays on the mob's z of 0.
		assertEquals(0.0, CLIENT.camera.getPos().z, 1.0E-5);
		assertEquals(90.0F, CLIENT.camera.getYaw());
		assertEquals(10.0F, CLIENT.camera.getPitch());
		// The camera is moved to the mob, but it stays focused on the player entity.
		assertSame(player, CLIENT.camera.getFocusedEntity());
	}

	@Test
	void cameraSitsInFrontOfTheTargetsFace() {
		// Zombie profile 1.14, 0.08, 0.02, 0.02, 0.28, 0.52: width 0.6 gives 0.764, over the max.
		assertCamera(class_1299.field_6051, false, 0.52, 0.02, 0.02);
		// A baby's maximum shrinks to 0.84 of it.
		assertCamera(class_1299.field_6051, true, 0.52 * 0.84, 0.02, 0.02);
		// Unnamed type, width 0.9 and height 2.7: the middle band, capped at 1.10, and raised for its height.
		assertCamera(class_1299.CREAKING, false, 1.10, 0.04, 0.03 + 0.04);
	}

	@Test
	void viewBobsOnlyWhileSecondPersonIsOff() {
		newWorld();
		spawn(class_1299.field_6051, 3, 0, 90);
		CLIENT.render(1.0F);
		// With the mode off, bobbing moves the frame, so y is nonzero.
		assertNotEquals(0.0, CLIENT.frameMatrices.y);

		turnOnSecondPerson();
		CLIENT.render(1.0F);
		// Once second person is on, both bobbing offsets are zero.
		assertEquals(0.0, CLIENT.frameMatrices.x);
		assertEquals(0.0, CLIENT.frameMatrices.y);
	}

	@Test
	void popupIsDrawnCentredUntilItExpiresAndNotWithTheHudHidden() {
		newWorld();
		spawn(class_1299.field_6051, 3, 0, 90);
		turnOnSecondPerson();
		CLIENT.render(1.0F);
		// The stub window is 427 × 240 scaled, so the popup is expected at (213, 172): integer
		// halving of the width, and 68 above the bottom.
		int width = CLIENT.method_22683().method_4486();
		int height = CLIENT.method_22683().method_4502();
		assertTrue(CLIENT.frameHud.drawn.contains(new class_332.DrawnText("Camera: Zombie", width / 2, height - 68, 0xFFFFFF)));

		// While field_1842 is set, rendering draws no popup at all.
		CLIENT.field_1690.field_1842 = true;
		assertNull(popupDrawn());
		// Restored before ticking so the expiry check below renders normally.
		CLIENT.field_1690.field_1842 = false;

		// These 58 ticks come after the tick that handled the last F5 press. The popup is still
		// drawn after 58 and gone after one more.
		ticks(58);
		assertEquals("Camera: Zombie", popupDrawn());
		ticks(1);
		assertNull(popupDrawn());
	}
}
