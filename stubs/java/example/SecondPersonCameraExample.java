/*
 * Each press is followed by one tick and one render at tick progress 1.0, so the printout shows
 * that press's effect. The action bar is cleared afterward so its message appears only for the
 * press that set it.
 */
package example;

import java.util.Locale;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The host's part, as a player would play it on the stand-in game: starts the client (which
 * loads the mod), joins a world with a few mobs, presses F5 three times, then V, B and R, and
 * prints what the player would see after each.
 */
public final class SecondPersonCameraExample {
	private static final int KEY_V = 86;
	private static final int KEY_B = 66;
	private static final int KEY_R = 82;
	private static final Map<class_5498, String> PERSPECTIVES = Map.of(
			class_5498.field_26664, "first person",
			class_5498.field_26665, "third person back",
			class_5498.field_26666, "third person front");

	public static void main(String[] args) throws Exception {
		class_310 client = new class_310();
		System.out.println("mods loaded: " + FabricLoader.getInstance().getModIds());
		client.field_1690.keys.forEach(key -> System.out.println("key binding: " + key.translationKey + " = " + key.code + " (" + key.category + ")"));

		class_638 world = new class_638();
		class_746 player = new class_746();
		client.joinWorld(world, player);
		spawn(world, class_1299.field_6051, 3, 0, 90);
		spawn(world, class_1299.field_6093, 0, 6, 180);
		spawn(world, class_1299.CREAKING, -9, 2, -90);
		spawn(world, class_1299.field_6107, 60, 0, 90);
		client.tick();

		for (int press = 1; press <= 3; press++) {
			play(client, "F5", class_315.KEY_F5);
		}
		play(client, "V", KEY_V);
		play(client, "B", KEY_B);
		play(client, "R", KEY_R);
		play(client, "F5", class_315.KEY_F5);
		play(client, "V", KEY_V);
	}

	private static void spawn(class_638 world, class_1299<class_1308> type, double x, double z, float yaw) {
		class_1308 mob = new class_1308(type);
		mob.setPos(x, 0.0, z);
		mob.setRotation(yaw, 5.0F);
		world.addEntity(mob);
	}

	private static void play(class_310 client, String keyName, int keyCode) {
		client.pressKey(keyCode);
		client.tick();
		client.render(1.0F);
		class_4184 camera = client.camera;
		class_1297 focused = camera.getFocusedEntity();
		System.out.printf(Locale.ROOT, "%n[%s] perspective %s, camera at %s, yaw %.1f, pitch %.1f, focused on %s%n",
				keyName, PERSPECTIVES.get(client.field_1690.perspective), camera.getPos(), camera.getYaw(), camera.getPitch(),
				focused == null ? "nobody" : focused.method_5864().method_5897().getString());
		for (class_332.DrawnText text : client.frameHud.drawn) {
			System.out.printf(Locale.ROOT, "  screen (%d, %d) #%06X: %s%n", text.x(), text.y(), text.color(), text.text());
		}
		client.inGameHud.setOverlayMessage(null);
	}
}
