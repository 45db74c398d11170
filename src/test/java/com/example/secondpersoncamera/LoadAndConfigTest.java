package com.example.secondpersoncamera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.secondpersoncamera.config.SecondPersonCameraConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LoadAndConfigTest {
	/**
	 * A relative path, resolved against the working directory just as the stub FabricLoader
	 * resolves its config folder.
	 */
	private static final Path CONFIG = Path.of("config", "secondpersoncamera.json");

	/** The next start of the game finds the defaults again. */
	@AfterEach
	void writeDefaults() throws Exception {
		Files.deleteIfExists(CONFIG);
		SecondPersonCameraConfig.load();
	}

	@Test
	void creatingTheClientLoadsTheModThroughItsMetadata() {
		// Reading CLIENT runs StandInGame's static initializer, which constructs the client and
		// loads the mod.
		List<class_304> modKeys = StandInGame.CLIENT.field_1690.keys.stream().filter(key -> key.translationKey.startsWith("key.secondpersoncamera.")).toList();
		// The codes V, B and R, in the order the mod registers them.
		assertEquals(List.of(86, 66, 82), modKeys.stream().map(key -> key.code).toList());
		assertTrue(modKeys.stream().allMatch(key -> key.category.equals("category.secondpersoncamera.main")));
		// Exactly one listener is expected, which holds only because the client is built once per
		// JVM.
		assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
		assertEquals(24.0, SecondPersonCameraClient.getConfig().searchRadius);
		assertTrue(Files.exists(CONFIG));
	}

	@Test
	void malformedConfigIsReplacedByDefaults() throws Exception {
		// Truncated JSON that cannot be parsed.
		Files.writeString(CONFIG, "{ searchRadius: ");
		SecondPersonCameraConfig config = SecondPersonCameraConfig.load();
		assertEquals(24.0, config.searchRadius);
		assertEquals(60, config.graceTicksOutOfRange);
		// The defaults are written back to the file, including hardMaxTargetDistance.
		assertTrue(Files.readString(CONFIG).contains("\"hardMaxTargetDistance\": 64.0"));
	}

	@Test
	void outOfRangeValuesAreClamped() throws Exception {
		// Each value lies outside its range. Expected results: searchRadius 500 becomes 128,
		// graceTicksOutOfRange −3 becomes 0, autoRefreshIntervalTicks 0 becomes 1, and
		// hardMaxTargetDistance 10 becomes 128.
		Files.writeString(CONFIG, "{\"searchRadius\": 500, \"graceTicksOutOfRange\": -3, \"autoRefreshIntervalTicks\": 0, \"hardMaxTargetDistance\": 10}");
		SecondPersonCameraConfig config = SecondPersonCameraConfig.load();
		assertEquals(128.0, config.searchRadius);
		assertEquals(0, config.graceTicksOutOfRange);
		assertEquals(1, config.autoRefreshIntervalTicks);
		assertEquals(128.0, config.hardMaxTargetDistance);

		// The other ends of the ranges: searchRadius 1 rises to 4 and hardMaxTargetDistance 999
		// falls to 256.
		Files.writeString(CONFIG, "{\"searchRadius\": 1, \"hardMaxTargetDistance\": 999}");
		config = SecondPersonCameraConfig.load();
		assertEquals(4.0, config.searchRadius);
		assertEquals(256.0, config.hardMaxTargetDistance);
	}
}
