package net.minecraft;

/** Stand-in for Minecraft's entity pose; the stand-in entities only stand. */
public enum class_4050 {
	/**
	 * One pose here; Minecraft has many.
	 */
	field_18076
}
