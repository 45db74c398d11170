package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's game options: perspective, F1 (HUD hidden), view bobbing and the key list. */
public class class_315 {
	public static final int KEY_F5 = 294;

	public boolean field_1842;
	public boolean bobView = true;
	public class_5498 perspective = class_5498.field_26664;
	public final class_304 togglePerspectiveKey = new class_304("key.togglePerspective", class_3675.class_307.field_1668, KEY_F5, "key.categories.misc");
	/**
	 * Only the perspective binding here; Minecraft lists all bindings.
	 */
	public final List<class_304> keys = new ArrayList<>(List.of(this.togglePerspectiveKey));
}
