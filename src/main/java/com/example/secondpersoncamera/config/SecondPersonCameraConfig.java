package com.example.secondpersoncamera.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class SecondPersonCameraConfig {
	// Shared JSON serializer with pretty output for manual editing convenience.
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	// Config file secondpersoncamera.json inside the loader's config directory.
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("secondpersoncamera.json");

	// Runtime-configurable targeting radius used for strict range checks.
	public double searchRadius = 24.0;
	// Grace ticks before forcing a target refresh after soft out-of-range.
	public int graceTicksOutOfRange = 60;
	// Periodic refresh interval for keeping the candidate list fresh.
	public int autoRefreshIntervalTicks = 10;
	// Farthest acceptable distance before we consider a target hard-lost.
	public double hardMaxTargetDistance = 64.0;

	/**
	 * Falls back to defaults and writes them back to disk when the file is missing, unreadable,
	 * malformed or parses to null. A bad file is then overwritten with defaults.
	 */
	public static SecondPersonCameraConfig load() {
		if (Files.exists(CONFIG_PATH)) {
			try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
				SecondPersonCameraConfig config = GSON.fromJson(reader, SecondPersonCameraConfig.class);
				if (config != null) {
					// Normalize invalid values from disk edits before runtime uses them.
					config.clamp();
					return config;
				}
			} catch (Exception exception) {
				// Catches any exception, including Gson parse errors, so a broken file never stops
				// startup.
				exception.printStackTrace();
			}
		}

		SecondPersonCameraConfig fallback = new SecondPersonCameraConfig();
		fallback.save();
		return fallback;
	}

	public void save() {
		// Persist only sanitized values to prevent out-of-range configs on disk.
		this.clamp();

		try {
			Files.createDirectories(CONFIG_PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
				GSON.toJson(this, writer);
			}
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Must run in this order: hardMaxTargetDistance is bounded by the searchRadius that has
	 * already been clamped, which keeps the soft tier at least as wide as the strict one. If the
	 * upper cap of 256 falls below searchRadius, the lower bound wins, since Math.max is applied
	 * last.
	 */
	private void clamp() {
		// Keep radius within a practical and safe range.
		this.searchRadius = Math.max(4.0, Math.min(this.searchRadius, 128.0));
		// Clamp grace to avoid extremely long stale-target states.
		this.graceTicksOutOfRange = Math.max(0, Math.min(this.graceTicksOutOfRange, 600));
		// Refresh interval stays at least one tick.
		this.autoRefreshIntervalTicks = Math.max(1, Math.min(this.autoRefreshIntervalTicks, 200));
		// Hard max is never allowed below search radius.
		this.hardMaxTargetDistance = Math.max(this.searchRadius, Math.min(this.hardMaxTargetDistance, 256.0));
	}
}
