package net.minecraft;

/** Stand-in for Minecraft's matrix stack, kept to the translation that view bobbing applies. */
public class class_4587 {
	public double x, y, z;

	/**
	 * Translation only, with no push, pop or rotation.
	 */
	public void translate(double dx, double dy, double dz) {
		this.x += dx;
		this.y += dy;
		this.z += dz;
	}
}
