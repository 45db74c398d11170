package com.example.secondpersoncamera;

import static com.example.secondpersoncamera.StandInGame.CLIENT;
import static com.example.secondpersoncamera.StandInGame.KEY_B;
import static com.example.secondpersoncamera.StandInGame.KEY_R;
import static com.example.secondpersoncamera.StandInGame.KEY_V;
import static com.example.secondpersoncamera.StandInGame.actionBar;
import static com.example.secondpersoncamera.StandInGame.newWorld;
import static com.example.secondpersoncamera.StandInGame.popupDrawn;
import static com.example.secondpersoncamera.StandInGame.press;
import static com.example.secondpersoncamera.StandInGame.secondPerson;
import static com.example.secondpersoncamera.StandInGame.spawn;
import static com.example.secondpersoncamera.StandInGame.ticks;
import static com.example.secondpersoncamera.StandInGame.turnOnSecondPerson;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.junit.jupiter.api.Test;

class SecondPersonModeTest {
	/**
	 * Asks the mode manager for its current target, passing the shared client.
	 */
	private static class_1297 target() {
		return SecondPersonCameraClient.getModeManager().getCurrentCameraTarget(CLIENT);
	}

	@Test
	void f5GoesFirstBackFrontThenSecondPersonThenFirst() {
		newWorld();
		spawn(class_1299.field_6051, 3, 0, 90);
		press(class_315.KEY_F5);
		// As the example's PERSPECTIVES map labels them, field_26665 is third person back and
		// field_26666 is third person front.
		assertEquals(class_5498.field_26665, CLIENT.field_1690.perspective);
		press(class_315.KEY_F5);
		assertEquals(class_5498.field_26666, CLIENT.field_1690.perspective);
		assertFalse(secondPerson());

		press(class_315.KEY_F5);
		assertTrue(secondPerson());
		// While second person is on, the game's perspective reads as third person back.
		assertEquals(class_5498.field_26665, CLIENT.field_1690.perspective);
		assertEquals("Camera: Zombie", popupDrawn());

		press(class_315.KEY_F5);
		assertFalse(secondPerson());
		// The fourth press leaves second person and goes to first person, not back to third person
		// back.
		assertEquals(class_5498.field_26664, CLIENT.field_1690.perspective);
	}

	@Test
	void f5WithNoMobInRangeFallsBackToFirstPerson() {
		newWorld();
		// The mob is at distance √800 ≈ 28.3, beyond the default searchRadius of 24, so there is
		// nothing to target.
		spawn(class_1299.field_6051, 20, 20, 90);
		turnOnSecondPerson();
		assertFalse(secondPerson());
		assertEquals(class_5498.field_26664, CLIENT.field_1690.perspective);
		assertEquals("No mobs nearby for second person", actionBar());
	}

	@Test
	void browsingGoesNearestFirstAndWrapsAround() {
		newWorld();
		// Distances from the origin: creaking 9, zombie 3, pig 6. The expected order is therefore
		// zombie, pig, creaking.
		class_1308 creaking = spawn(class_1299.CREAKING, 0, -9, 0);
		class_1308 zombie = spawn(class_1299.field_6051, 3, 0, 90);
		class_1308 pig = spawn(class_1299.field_6093, 6, 0, 90);
		// V is answered with a message while the mode is off, and does not start it.
		press(KEY_V);
		assertEquals("Second person is not active", actionBar());

		turnOnSecondPerson();
		// Turning the mode on picks the nearest mob.
		assertSame(zombie, target());
		press(KEY_V);
		assertSame(pig, target());
		assertEquals("Camera: Pig", popupDrawn());
		press(KEY_V);
		assertSame(creaking, target());
		// V past the farthest mob wraps to the nearest, and B from the nearest wraps to the
		// farthest.
		press(KEY_V);
		assertSame(zombie, target());
		press(KEY_B);
		assertSame(creaking, target());
		assertEquals("Camera: Creaking", popupDrawn());
	}

	@Test
	void refreshSaysSoAndShowsThePopupAgain() {
		newWorld();
		spawn(class_1299.field_6051, 3, 0, 90);
		// R also gives its message while the mode is off.
		press(KEY_R);
		assertEquals("Camera targets refreshed", actionBar());

		turnOnSecondPerson();
		// By now the popup shown when the mode turned on has expired.
		ticks(60);
		assertNull(popupDrawn());
		press(KEY_R);
		assertEquals("Camera targets refreshed", actionBar());
		assertEquals("Camera: Zombie", popupDrawn());
	}

	@Test
	void targetOutOfRangeIsKeptForTheGraceTicksThenReplaced() {
		newWorld();
		class_1308 zombie = spawn(class_1299.field_6051, 3, 0, 90);
		class_1308 pig = spawn(class_1299.field_6093, 6, 0, 90);
		turnOnSecondPerson();

		// At 30 the zombie is past the searchRadius of 24 but within the hardMaxTargetDistance of
		// 64. It is therefore kept for the 60 grace ticks, and the pig at 6 replaces it on the
		// 61st.
		zombie.setPos(30, 0, 0);
		ticks(60);
		assertSame(zombie, target());
		ticks(1);
		assertSame(pig, target());

		// Beyond hardMaxTargetDistance there is no grace.
		pig.setPos(70, 0, 0);
		zombie.setPos(3, 0, 0);
		// The pig at 70 is past 64, so a single tick switches to the zombie, which is back at 3.
		ticks(1);
		assertSame(zombie, target());
	}

	@Test
	void removedTargetIsReplacedAndTheModeEndsWhenNoneIsLeft() {
		newWorld();
		class_1308 zombie = spawn(class_1299.field_6051, 3, 0, 90);
		class_1308 pig = spawn(class_1299.field_6093, 6, 0, 90);
		turnOnSecondPerson();

		// A removed target is replaced by the next mob in range on the following tick.
		zombie.remove();
		ticks(1);
		assertSame(pig, target());

		// A mob with zero health is dropped too. With no mob left, the mode turns itself off and
		// shows the no-mobs message.
		pig.health = 0.0F;
		ticks(1);
		assertFalse(secondPerson());
		assertEquals("No mobs nearby for second person", actionBar());
	}

	@Test
	void leavingTheWorldTurnsTheModeOff() {
		newWorld();
		spawn(class_1299.field_6051, 3, 0, 90);
		turnOnSecondPerson();
		// The mode is found off after the tick that follows leaving the world.
		CLIENT.leaveWorld();
		ticks(1);
		assertFalse(secondPerson());
	}
}
