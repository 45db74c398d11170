/*
 * Client entry point: onInitializeClient loads the config, creates the mode manager, registers
 * three key bindings with Fabric's KeyBindingHelper and subscribes to END_CLIENT_TICK, after which
 * each client tick is forwarded to modeManager.tick. Everything it builds is held in static fields
 * exposed by static getters, so those getters return null until initialization has run.
 * sendActionBar is a static helper that passes text to method_7353 with a true flag, and does
 * nothing while field_1724 is null.
 */
package com.example.secondpersoncamera;

import com.example.secondpersoncamera.camera.SecondPersonCameraModeManager;
import com.example.secondpersoncamera.config.SecondPersonCameraConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public final class SecondPersonCameraClient implements ClientModInitializer {
	public static final String MOD_ID = "secondpersoncamera";

	/**
	 * Category string given to all three bindings below, so they share one group.
	 */
	private static final String KEY_CATEGORY = "category.secondpersoncamera.main";

	/**
	 * Assigned once in onInitializeClient and read through the static getters.
	 */
	private static SecondPersonCameraConfig config;
	private static SecondPersonCameraModeManager modeManager;

	/**
	 * These hold the values returned by registerKeyBinding, which other code reaches through the
	 * getters.
	 */
	private static class_304 nextTargetKey;
	private static class_304 prevTargetKey;
	private static class_304 refreshTargetsKey;

	public static SecondPersonCameraConfig getConfig() {
		return config;
	}

	public static SecondPersonCameraModeManager getModeManager() {
		return modeManager;
	}

	public static class_304 getNextTargetKey() {
		return nextTargetKey;
	}

	public static class_304 getPrevTargetKey() {
		return prevTargetKey;
	}

	public static class_304 getRefreshTargetsKey() {
		return refreshTargetsKey;
	}

	@Override
	public void onInitializeClient() {
		config = SecondPersonCameraConfig.load();
		modeManager = new SecondPersonCameraModeManager();

		// Default keys: V, B and R
		nextTargetKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.secondpersoncamera.next_target",
				class_3675.class_307.field_1668,
				86,
				KEY_CATEGORY
		));
		prevTargetKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.secondpersoncamera.prev_target",
				class_3675.class_307.field_1668,
				66,
				KEY_CATEGORY
		));
		refreshTargetsKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.secondpersoncamera.refresh_targets",
				class_3675.class_307.field_1668,
				82,
				KEY_CATEGORY
		));

		// Registered last, after modeManager is assigned, so onEndClientTick never calls tick on
		// null.
		ClientTickEvents.END_CLIENT_TICK.register(this::onEndClientTick);
	}

	private void onEndClientTick(class_310 client) {
		modeManager.tick(client);
	}

	public static void sendActionBar(class_2561 text) {
		class_310 client = class_310.method_1551();
		// When field_1724 is null the text is dropped rather than throwing NullPointerException.
		if (client.field_1724 != null) {
			client.field_1724.method_7353(text, true);
		}
	}
}
