package net.minecraft;

/** Stand-in for Minecraft's input utilities: the kinds of input a key binding listens to. */
public final class class_3675 {
	private class_3675() {
	}

	public enum class_307 {
		/**
		 * One input kind here; Minecraft has three.
		 */
		field_1668
	}
}
