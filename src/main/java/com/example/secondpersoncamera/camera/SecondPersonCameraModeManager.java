package com.example.secondpersoncamera.camera;

import com.example.secondpersoncamera.SecondPersonCameraClient;
import com.example.secondpersoncamera.config.SecondPersonCameraConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jetbrains.annotations.Nullable;

/**
 * Client-only state machine for second-person mode. The UUID list and currentIndex are kept
 * together: when the list is non-empty, currentIndex points at currentTargetUuid, and when it is
 * empty the index is -1 and the UUID is null.
 */
@Environment(EnvType.CLIENT)
public final class SecondPersonCameraModeManager {
	// Lifecycle state for second-person mode.
	private boolean secondPersonEnabled = false;
	// Current cached targets, ordered nearest first.
	private final List<UUID> availableTargets = new ArrayList<>();
	// Current focused target UUID.
	@Nullable
	private UUID currentTargetUuid = null;
	// Index of currentTargetUuid inside availableTargets.
	private int currentIndex = -1;
	// Counts how long we allow a soft-lost target before refreshing.
	private int outOfRangeGraceCounter = 0;
	// Last tick when target refresh ran, used by auto refresh interval.
	private long lastRefreshGameTick = Long.MIN_VALUE;
	// Popup display duration for current target name.
	private static final int POPUP_DURATION_TICKS = 60;
	// Remaining popup lifetime.
	private int popupTicksRemaining = 0;
	// Cached popup text rendered by HUD.
	private String popupText = "";

	public boolean isSecondPersonEnabled() {
		return this.secondPersonEnabled;
	}

	/**
	 * Called once per client tick. Order matters: the popup countdown runs before the world check
	 * so it still expires after leaving a world, and keybinds run before the enabled check so
	 * browse and refresh keys can answer while the mode is off.
	 */
	public void tick(class_310 client) {
		// Always fade popup even while disabled to avoid manual cleanup paths.
		if (this.popupTicksRemaining > 0) {
			this.popupTicksRemaining--;
		}

		class_638 level = client.field_1687;
		class_746 player = client.field_1724;
		if (level == null || player == null) {
			// Leaving world resets mode/state to avoid stale UUIDs across sessions.
			this.disable(false);
			this.clearTargets();
			return;
		}

		// Keep hotkeys active even when second person is disabled.
		this.handleKeybinds(client);
		if (!this.secondPersonEnabled) {
			return;
		}

		SecondPersonCameraConfig config = SecondPersonCameraClient.getConfig();
		long currentTick = level.method_8510();
		// Keep currentTarget valid using strict + grace + fallback rules.
		this.validateOrRecoverTarget(client);

		// lastRefreshGameTick starts at Long.MIN_VALUE, so this subtraction overflows to a
		// negative value before the first refresh. The auto path therefore waits until tryEnable
		// or a manual refresh sets a real tick. It also waits while a target out of range is in
		// its grace window, since a refresh would drop that target.
		if (this.outOfRangeGraceCounter == 0 && currentTick - this.lastRefreshGameTick >= config.autoRefreshIntervalTicks) {
			// Periodic refresh keeps nearest-first ordering and handles world changes.
			this.refreshTargets(client);
		}
	}

	/**
	 * F5 cycle: first, back, front, then second person if a target exists. Any press while second
	 * person is on drops straight to first person. Second person reports back-view as the vanilla
	 * perspective.
	 */
	public class_5498 getNextPerspectiveForF5(class_5498 currentVanillaPerspective) {
		// Decides the perspective that follows an F5 press.
		class_310 client = class_310.method_1551();

		if (this.secondPersonEnabled) {
			// Any extra F5 press while mod-enabled exits immediately to vanilla first.
			this.disable(false);
			return class_5498.field_26664;
		}

		if (currentVanillaPerspective == class_5498.field_26664) {
			return class_5498.field_26665;
		}
		if (currentVanillaPerspective == class_5498.field_26665) {
			return class_5498.field_26666;
		}
		if (currentVanillaPerspective == class_5498.field_26666) {
			// Only attempt second-person activation from the terminal vanilla state.
			if (this.tryEnable(client)) {
				this.showCurrentTargetPopup(client);
				// Force back-view perspective while mod controls camera override.
				return class_5498.field_26665;
			}
			SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.no_mobs"));
			return class_5498.field_26664;
		}

		// Defensive fallback for edge states.
		return class_5498.field_26664;
	}

	/**
	 * Returns true only when at least one target was found. On false the mode stays off and the
	 * target state is cleared.
	 */
	public boolean tryEnable(class_310 client) {
		class_638 level = client.field_1687;
		class_746 player = client.field_1724;
		if (level == null || player == null) {
			this.secondPersonEnabled = false;
			return false;
		}

		// Build nearest-first list at activation so first target is best default.
		this.refreshTargets(client);
		if (this.availableTargets.isEmpty()) {
			this.secondPersonEnabled = false;
			this.currentTargetUuid = null;
			this.currentIndex = -1;
			return false;
		}

		// Prefer keeping previous target when still usable; otherwise choose nearest.
		if (this.currentTargetUuid != null && this.resolveCurrentTarget(level) != null) {
			this.currentIndex = this.availableTargets.indexOf(this.currentTargetUuid);
			if (this.currentIndex < 0) {
				this.currentIndex = 0;
				this.currentTargetUuid = this.availableTargets.get(0);
			}
		} else {
			this.currentIndex = 0;
			this.currentTargetUuid = this.availableTargets.get(0);
		}

		this.outOfRangeGraceCounter = 0;
		this.secondPersonEnabled = true;
		return true;
	}

	/**
	 * Leaves the target list, UUID and index as they are, so a later tryEnable can pick the same
	 * target again.
	 */
	public void disable(boolean showMessage) {
		this.secondPersonEnabled = false;
		this.outOfRangeGraceCounter = 0;
		// Keep targets cache for quick re-entry instead of clearing every disable.

		if (showMessage) {
			SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.disabled"));
		}
	}

	public void refreshTargets(class_310 client) {
		class_638 level = client.field_1687;
		class_746 player = client.field_1724;
		if (level == null || player == null) {
			this.clearTargets();
			return;
		}

		SecondPersonCameraConfig config = SecondPersonCameraClient.getConfig();
		double searchRadius = config.searchRadius;
		class_238 searchBox = new class_238(
			player.method_23317() - searchRadius,
			player.method_23318() - searchRadius,
			player.method_23321() - searchRadius,
			player.method_23317() + searchRadius,
			player.method_23318() + searchRadius,
			player.method_23321() + searchRadius
		);

		// The box query only gives a cube. The predicate then applies a true spherical radius
		// check on squared distance, so corner mobs are dropped.
		List<class_1308> nearbyMobs = level.method_8390(
			class_1308.class,
			searchBox,
			candidate -> isValidTargetWithinRadius(player, candidate, searchRadius)
		);
		// Sorts by squared distance, nearest first. Index 0 is therefore always the default pick.
		nearbyMobs.sort(Comparator.comparingDouble(player::method_5858));

		// Saved before the list is rebuilt, so the current target keeps its place even if
		// nearest-first order moves it to another index.
		UUID previousTarget = this.currentTargetUuid;
		this.availableTargets.clear();
		for (class_1308 targetCandidate : nearbyMobs) {
			this.availableTargets.add(targetCandidate.method_5667());
		}

		this.lastRefreshGameTick = level.method_8510();

		if (this.availableTargets.isEmpty()) {
			this.currentTargetUuid = null;
			this.currentIndex = -1;
			return;
		}

		if (previousTarget != null && this.availableTargets.contains(previousTarget)) {
			// Keep old target if still in the refreshed set to avoid unnecessary jumps.
			this.currentTargetUuid = previousTarget;
			this.currentIndex = this.availableTargets.indexOf(previousTarget);
		} else {
			this.currentIndex = 0;
			this.currentTargetUuid = this.availableTargets.get(0);
		}
	}

	public void nextTarget(class_310 client) {
		if (!this.secondPersonEnabled) {
			SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.not_active"));
			return;
		}

		// Manual browse always uses fresh list plus wrap-around movement.
		UUID browsedFrom = this.currentTargetUuid;
		this.refreshTargets(client);
		if (this.availableTargets.isEmpty()) {
			this.fallbackNoTargets();
			return;
		}

		// A target that dropped out of the refreshed list leaves no place to move from, and the
		// refresh has already taken the nearest.
		if (this.currentIndex < 0 || !this.currentTargetUuid.equals(browsedFrom)) {
			this.currentIndex = 0;
		} else {
			// Wraps around: with 3 targets, index 2 goes to 0.
			this.currentIndex = (this.currentIndex + 1) % this.availableTargets.size();
		}
		this.currentTargetUuid = this.availableTargets.get(this.currentIndex);
		this.outOfRangeGraceCounter = 0;
		this.showCurrentTargetPopup(client);
	}

	public void previousTarget(class_310 client) {
		if (!this.secondPersonEnabled) {
			SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.not_active"));
			return;
		}

		// Same fresh-refresh policy as nextTarget.
		UUID browsedFrom = this.currentTargetUuid;
		this.refreshTargets(client);
		if (this.availableTargets.isEmpty()) {
			this.fallbackNoTargets();
			return;
		}

		// A target that dropped out of the refreshed list leaves no place to move from, and the
		// refresh has already taken the nearest.
		if (this.currentIndex < 0 || !this.currentTargetUuid.equals(browsedFrom)) {
			this.currentIndex = 0;
		} else {
			// Adding size before the modulo keeps the result non-negative: with 3 targets, index 0
			// goes to (0-1+3)%3 = 2.
			this.currentIndex = (this.currentIndex - 1 + this.availableTargets.size()) % this.availableTargets.size();
		}
		this.currentTargetUuid = this.availableTargets.get(this.currentIndex);
		this.outOfRangeGraceCounter = 0;
		this.showCurrentTargetPopup(client);
	}

	public String getPopupText() {
		return this.popupText;
	}

	public boolean shouldRenderPopup() {
		return this.popupTicksRemaining > 0 && this.popupText != null && !this.popupText.isEmpty();
	}

	@Nullable
	public class_1297 getCurrentCameraTarget(class_310 client) {
		if (!this.secondPersonEnabled) {
			return null;
		}

		class_638 level = client.field_1687;
		if (level == null) {
			return null;
		}

		return this.resolveCurrentTarget(level);
	}

	/**
	 * Each method_1436 call uses up one queued press. Looping handles several presses made within
	 * one tick.
	 */
	private void handleKeybinds(class_310 client) {
		// Consume all presses this tick for responsive repeated input.
		while (SecondPersonCameraClient.getNextTargetKey().method_1436()) {
			this.nextTarget(client);
		}
		while (SecondPersonCameraClient.getPrevTargetKey().method_1436()) {
			this.previousTarget(client);
		}
		while (SecondPersonCameraClient.getRefreshTargetsKey().method_1436()) {
			this.refreshTargets(client);
			if (this.secondPersonEnabled) {
				this.validateOrRecoverTarget(client);
				this.showCurrentTargetPopup(client);
			}
			SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.targets_refreshed"));
		}
	}

	/**
	 * Three tiers. A target inside searchRadius is kept. A target between searchRadius and hardMax
	 * is kept for up to graceTicksOutOfRange ticks. After that a refresh runs, which falls back to
	 * another target or turns the mode off when none are left.
	 */
	private void validateOrRecoverTarget(class_310 client) {
		class_638 level = client.field_1687;
		class_746 player = client.field_1724;
		if (level == null || player == null) {
			this.fallbackNoTargets();
			return;
		}

		SecondPersonCameraConfig config = SecondPersonCameraClient.getConfig();
		double strictRadius = config.searchRadius;
		double hardMax = config.hardMaxTargetDistance;

		class_1297 current = this.resolveCurrentTarget(level);
		if (current != null && isStrictlyUsable(player, current, strictRadius)) {
			// Healthy target path: nothing to recover.
			this.outOfRangeGraceCounter = 0;
			return;
		}

		// With graceTicksOutOfRange set to 0 this branch never runs, so leaving the strict radius
		// triggers a refresh right away.
		if (current != null && isSoftlyUsable(player, current, hardMax) && this.outOfRangeGraceCounter < config.graceTicksOutOfRange) {
			// Grace window prevents immediate jumps when crossing radius boundaries.
			this.outOfRangeGraceCounter++;
			return;
		}

		this.refreshTargets(client);
		if (this.availableTargets.isEmpty()) {
			this.fallbackNoTargets();
			return;
		}

		if (this.currentTargetUuid != null && this.availableTargets.contains(this.currentTargetUuid)) {
			// Try to preserve identity first, then verify entity can still be resolved.
			this.currentIndex = this.availableTargets.indexOf(this.currentTargetUuid);
		}

		class_1297 resolved = this.resolveCurrentTarget(level);
		if (resolved != null) {
			this.outOfRangeGraceCounter = 0;
			return;
		}

		// Last resort: clamp the index into range and take that target.
		this.currentIndex = Math.max(0, Math.min(this.currentIndex, this.availableTargets.size() - 1));
		this.currentTargetUuid = this.availableTargets.get(this.currentIndex);
		this.outOfRangeGraceCounter = 0;
		this.showCurrentTargetPopup(client);
	}

	/**
	 * Resolves through getCurrentCameraTarget, so the popup text is cleared whenever the mode is
	 * off.
	 */
	private void showCurrentTargetPopup(class_310 client) {
		class_1297 currentTarget = this.getCurrentCameraTarget(client);
		if (currentTarget == null) {
			this.popupText = "";
			this.popupTicksRemaining = 0;
			return;
		}

		// Popup displays "Camera: <target name>".
		this.popupText = "Camera: " + currentTarget.method_5864().method_5897().getString();
		this.popupTicksRemaining = POPUP_DURATION_TICKS;
	}

	private void fallbackNoTargets() {
		this.disable(false);
		this.clearTargets();
		this.popupText = "";
		this.popupTicksRemaining = 0;
		SecondPersonCameraClient.sendActionBar(class_2561.method_43471("message.secondpersoncamera.no_mobs"));
	}

	private void clearTargets() {
		this.availableTargets.clear();
		this.currentTargetUuid = null;
		this.currentIndex = -1;
		this.outOfRangeGraceCounter = 0;
	}

	/**
	 * Scans every entity in the level, a linear cost on each call. Removed or dead entities count
	 * as unresolved even if the UUID matches.
	 */
	@Nullable
	private class_1297 resolveCurrentTarget(class_638 level) {
		if (this.currentTargetUuid == null) {
			return null;
		}

		for (class_1297 entity : level.method_18112()) {
			if (this.currentTargetUuid.equals(entity.method_5667()) && !entity.method_31481() && entity.method_5805()) {
				return entity;
			}
		}

		// Target no longer alive/present -> unresolved.
		return null;
	}

	private static boolean isValidTargetWithinRadius(class_746 player, class_1308 target, double radius) {
		if (!target.method_5805() || target.method_31481()) {
			return false;
		}
		// Compares squared values to avoid a sqrt: radius 24 means a limit of 576.
		return player.method_5858(target) <= radius * radius;
	}

	private static boolean isStrictlyUsable(class_746 player, class_1297 target, double radius) {
		if (!target.method_5805() || target.method_31481()) {
			return false;
		}
		return player.method_5858(target) <= radius * radius;
	}

	private static boolean isSoftlyUsable(class_746 player, class_1297 target, double hardMaxDistance) {
		if (!target.method_5805() || target.method_31481()) {
			return false;
		}
		return player.method_5858(target) <= hardMaxDistance * hardMaxDistance;
	}
}
