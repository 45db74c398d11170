package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's draw context: records each text drawn, with its place and colour. */
public class class_332 {
	public record DrawnText(String text, int x, int y, int color) {
	}

	public final List<DrawnText> drawn = new ArrayList<>();

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		// This records the centre x; Minecraft subtracts half the text width.
		this.drawn.add(new DrawnText(text.getString(), centerX, y, color));
	}
}
