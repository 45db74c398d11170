package net.minecraft;

/** Stand-in for Minecraft's living entity: head yaw, health and whether it is a baby. */
public class class_1309 extends class_1297 {
	public float field_6241;
	public float field_6259;
	public float health = 20.0F;
	public boolean baby;

	public class_1309(class_1299<?> type) {
		super(type);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && this.health > 0.0F;
	}

	public boolean method_6109() {
		return this.baby;
	}

	/** Turns the body and the head together. */
	@Override
	public void setRotation(float yaw, float pitch) {
		super.setRotation(yaw, pitch);
		// Unlike Minecraft, head yaw follows here.
		this.field_6241 = yaw;
	}

	@Override
	void baseTick() {
		super.baseTick();
		this.field_6259 = this.field_6241;
	}
}
