package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's text: literal, or a translation key shown in the English of the loaded
 * mods' assets/(mod id)/lang/en_us.json, or as the key where none has it.
 */
public final class class_2561 {
	private static final Map<String, String> ENGLISH = new HashMap<>();

	private final String content;
	private final boolean translatable;

	private class_2561(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	public String getString() {
		return this.translatable ? ENGLISH.getOrDefault(this.content, this.content) : this.content;
	}

	static void loadLanguages(List<String> modIds) {
		for (String modId : modIds) {
			// Reads only en_us through the system class loader, whatever language is chosen,
			// unlike Minecraft, which loads the selected language from resource packs.
			try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
				if (in != null) {
					ENGLISH.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
				}
			} catch (IOException exception) {
				throw new UncheckedIOException(exception);
			}
		}
	}
}
