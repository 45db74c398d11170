package net.minecraft;

/** Stand-in for Minecraft's window, at its default size of 854 x 480 with GUI scale 2. */
public class class_1041 {
	/**
	 * Fixed in this stub; Minecraft recomputes the scaled size from the framebuffer and GUI scale.
	 */
	public int scaledWidth = 427;
	public int scaledHeight = 240;

	public int method_4486() {
		return this.scaledWidth;
	}

	public int method_4502() {
		return this.scaledHeight;
	}
}
