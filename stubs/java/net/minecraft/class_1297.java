package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's entity: type, position and rotation now and at the last tick, and
 * whether it was removed from the world.
 */
public class class_1297 {
	private final class_1299<?> type;
	private final UUID uuid = UUID.randomUUID();
	public double x, y, z, prevX, prevY, prevZ;
	public float yaw, pitch, prevYaw, prevPitch;
	private boolean removed;

	public class_1297(class_1299<?> type) {
		this.type = type;
	}

	public UUID method_5667() {
		return this.uuid;
	}

	public double method_23317() {
		return this.x;
	}

	public double method_23318() {
		return this.y;
	}

	public double method_23321() {
		return this.z;
	}

	public double method_5858(class_1297 other) {
		double dx = this.x - other.x;
		double dy = this.y - other.y;
		double dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean method_5805() {
		return !this.removed;
	}

	public boolean method_31481() {
		return this.removed;
	}

	public void remove() {
		this.removed = true;
	}

	public class_1299<?> method_5864() {
		return this.type;
	}

	public class_4048 method_18377(class_4050 pose) {
		return this.type.dimensions();
	}

	public float method_18381(class_4050 pose) {
		// Always 0.85 of the height in this stub, whatever the pose; Minecraft lets an entity type
		// set its own eye height.
		return this.method_18377(pose).comp_2186() * 0.85F;
	}

	/** The eye position between the last tick and now. */
	public class_243 method_5836(float tickProgress) {
		return new class_243(
				class_3532.method_16436(tickProgress, this.prevX, this.x),
				class_3532.method_16436(tickProgress, this.prevY, this.y) + this.method_18381(class_4050.field_18076),
				class_3532.method_16436(tickProgress, this.prevZ, this.z));
	}

	public float method_5695(float tickProgress) {
		return class_3532.method_16439(tickProgress, this.prevPitch, this.pitch);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRotation(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/** The start of a world tick: what is now becomes the last tick's state. */
	void baseTick() {
		this.prevX = this.x;
		this.prevY = this.y;
		this.prevZ = this.z;
		this.prevYaw = this.yaw;
		this.prevPitch = this.pitch;
	}
}
