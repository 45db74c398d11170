package net.minecraft;

/** Stand-in for Minecraft's 3D vector, in the game's axes: +Y up, yaw 0 looking along +Z. */
public final class class_243 {
	public final double x;
	public final double y;
	public final double z;

	public class_243(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The unit look vector: yaw 90 looks along -X, positive pitch looks down. */
	public static class_243 method_1030(float pitch, float yaw) {
		// Double maths here; Minecraft uses float trigonometry.
		double pitchRadians = Math.toRadians(pitch);
		double yawRadians = Math.toRadians(yaw);
		double horizontal = Math.cos(pitchRadians);
		return new class_243(-Math.sin(yawRadians) * horizontal, -Math.sin(pitchRadians), Math.cos(yawRadians) * horizontal);
	}

	public class_243 method_1029() {
		double length = Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
		return length < 1.0E-5 ? new class_243(0.0, 0.0, 0.0) : this.method_1021(1.0 / length);
	}

	public class_243 method_1019(class_243 other) {
		return this.method_1031(other.x, other.y, other.z);
	}

	public class_243 method_1021(double factor) {
		return new class_243(this.x * factor, this.y * factor, this.z * factor);
	}

	public class_243 method_1031(double dx, double dy, double dz) {
		return new class_243(this.x + dx, this.y + dy, this.z + dz);
	}

	@Override
	public String toString() {
		return String.format("(%.3f, %.3f, %.3f)", this.x, this.y, this.z);
	}
}
