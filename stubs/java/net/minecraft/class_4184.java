package net.minecraft;

/** Stand-in for Minecraft's camera: where the frame is seen from, which way it looks, and whose view it is. */
public class class_4184 {
	private static final double THIRD_PERSON_DISTANCE = 4.0;

	private class_1297 field_18711;
	private class_243 pos = new class_243(0.0, 0.0, 0.0);
	private float yaw;
	private float pitch;

	/** At the focused entity's eyes, turned its way; in third person moved back, and in front view turned round first. */
	public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickProgress) {
		this.field_18711 = focusedEntity;
		this.method_19325(class_3532.method_16439(tickProgress, focusedEntity.prevYaw, focusedEntity.yaw), focusedEntity.method_5695(tickProgress));
		this.method_19322(focusedEntity.method_5836(tickProgress));
		if (thirdPerson) {
			if (inverseView) {
				this.method_19325(this.yaw + 180.0F, -this.pitch);
			}
			// Always 4 blocks back here; Minecraft pulls the camera closer where blocks are in the
			// way.
			this.method_19322(this.pos.method_1019(class_243.method_1030(this.pitch, this.yaw).method_1021(-THIRD_PERSON_DISTANCE)));
		}
	}

	protected void method_19325(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	protected void method_19322(class_243 pos) {
		this.pos = pos;
	}

	public class_243 getPos() {
		return this.pos;
	}

	public float getYaw() {
		return this.yaw;
	}

	public float getPitch() {
		return this.pitch;
	}

	public class_1297 getFocusedEntity() {
		return this.field_18711;
	}
}
