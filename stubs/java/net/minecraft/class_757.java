package net.minecraft;

/** Stand-in for Minecraft's game renderer: view bobbing, a sway of the view that follows the world's time. */
public class class_757 {
	public void method_3186(class_4587 matrices, float tickProgress) {
		// Driven by time here; Minecraft's follows the player's walking.
		double step = (class_310.method_1551().field_1687.method_8510() + tickProgress) * 0.6;
		matrices.translate(Math.sin(step) * 0.05, -Math.abs(Math.cos(step)) * 0.1, 0.0);
	}
}
