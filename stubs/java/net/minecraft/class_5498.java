package net.minecraft;

/** Stand-in for Minecraft's perspective: first person, third person back, third person front. */
public enum class_5498 {
	field_26664,
	field_26665,
	field_26666;

	public class_5498 method_31036() {
		return values()[(this.ordinal() + 1) % values().length];
	}
}
