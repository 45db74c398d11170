package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;

/**
 * Stand-in for Fabric Loader's FabricLoader: the game's config folder, and the mods that the
 * stand-in loader found, each by its fabric.mod.json.
 */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	private final List<JsonObject> mods = new ArrayList<>();

	private FabricLoader() {
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The game directory is the working directory, as in a game launched from its folder. */
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	/** Reads every fabric.mod.json on the classpath; the loader agent calls this before the game starts. */
	public List<JsonObject> findMods() throws IOException {
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				this.mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		return this.mods;
	}

	public List<String> getModIds() {
		return this.mods.stream().map(mod -> mod.get("id").getAsString()).toList();
	}

	/** Runs each mod's "client" entrypoints; the stand-in game client calls this as it is created. */
	public void invokeClientEntrypoints() throws ReflectiveOperationException {
		for (JsonObject mod : this.mods) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints != null && entrypoints.has("client")) {
				for (JsonElement name : entrypoints.getAsJsonArray("client")) {
					// Only plain class names work in this stub; Fabric Loader also takes adapter
					// objects and Class::member references.
					Class<?> type = Class.forName(name.getAsString());
					((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
				}
			}
		}
	}
}
